// Replacement for KitLocate's server (a location SDK's backend, which can't be had): only what the app's
// KitLocate code asks of it, the geofence sync and the push request of entered geofences.
package stubserver;

import stubserver.Data.Store;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Requests are posted to KitLocate/Connection/KLServerWithVersion with a Type (GEOFENCING_SYNC or PUSHREQUEST) and
 * Data; answers are {"Status": "ACKACK", "Table": rows of strings}, or {"Status": "NACKNACK"} for another type.
 */
final class KitLocate {

    static final String PATH = "KitLocate/Connection/KLServerWithVersion";
    /** The push radius of a store's geofence, in meters. */
    static final int RADIUS_METERS = 150;
    /** KLGeofence.TYPE.IN's code. */
    static final String TYPE_IN = "1";

    private final Data data;

    KitLocate(Data data) {
        this.data = data;
    }

    /** The answer for a KitLocate request, or null when the path is not KitLocate's. */
    Resp handle(Req r) {
        if (!r.path.equalsIgnoreCase(PATH)) return null;
        List<List<String>> table = new ArrayList<>();
        switch (r.str("Type", "")) {
            case "GEOFENCING_SYNC": // a geofence a store: id (the store's tag id), latitude, longitude, radius, type
                for (Store s : data.stores) {
                    table.add(List.of(String.valueOf(s.id), String.valueOf(s.lat), String.valueOf(s.lng), String.valueOf(RADIUS_METERS), TYPE_IN));
                }
                break;
            case "PUSHREQUEST": // a row an entered geofence of a store with a message: id, type, tag id, message
                for (String id : r.str("Data", "").split(",")) {
                    Store s = id.matches("\\d+") ? data.store(Long.parseLong(id)) : null;
                    if (s != null && s.geofenceMessage != null) table.add(List.of(id, TYPE_IN, String.valueOf(s.id), s.geofenceMessage));
                }
                break;
            default:
                return Resp.json(Map.of("Status", "NACKNACK"));
        }
        return Resp.json(Map.of("Status", "ACKACK", "Table", table));
    }
}
