package com.dordavia.Analytics;

import com.dordavia.services.SessionManager;

public class OmnitureActivityReporterBase {

    /**
     * Returns the user's current vip level
     *
     * @return a String containing the vip level or "Not a SYWR Member" if the user is not a loyalty member
     */
    public String getVipLevel() {
        SessionManager session = SessionManager.instance();

        // Non-members always get the fixed label, whatever VIP level the session holds.
        if(session.isLoyaltyMember()) {
            return session.getVipLevel();
        }

        return "Not a SYWR Member";
    }
}
