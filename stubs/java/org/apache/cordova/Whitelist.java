/*
 * Stand-in for Cordova 3.x's org.apache.cordova.Whitelist. Plain: it keeps the <access origin>
 * patterns of config.xml ("*" allows every URL; otherwise scheme, host and path, where "*" is a
 * wildcard and a missing scheme means http or https) and answers whether a URL matches one.
 */
package org.apache.cordova;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** A list of URL patterns. */
public class Whitelist {

    private final List<Pattern> patterns = new ArrayList<Pattern>();
    private boolean allowAll;

    public void addWhiteListEntry(String origin, boolean subdomains) {
        if (origin == null) return;
        origin = origin.trim();
        if (origin.equals("*")) {
            allowAll = true;
            return;
        }
        String scheme = "https?";
        String rest = origin;
        int schemeEnd = origin.indexOf("://");
        if (schemeEnd >= 0) {
            scheme = glob(origin.substring(0, schemeEnd));
            rest = origin.substring(schemeEnd + 3);
        }
        int slash = rest.indexOf('/');
        String host = slash >= 0 ? rest.substring(0, slash) : rest;
        String path = slash >= 0 ? rest.substring(slash) : "";
        String hostPattern = glob(host);
        if (subdomains) hostPattern = "([^/]*\\.)?" + hostPattern;
        String pathPattern = path.isEmpty() ? "(/.*)?" : glob(path);
        patterns.add(Pattern.compile(scheme + "://" + hostPattern + "(:\\d+)?" + pathPattern, Pattern.CASE_INSENSITIVE));
    }

    public boolean isUrlWhiteListed(String url) {
        if (url == null) return false;
        if (allowAll) return true;
        Uri uri = Uri.parse(url);
        String plain = uri.getScheme() + "://" + uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath());
        for (Pattern pattern : patterns) {
            if (pattern.matcher(plain).matches()) return true;
        }
        return false;
    }

    private static String glob(String text) {
        String[] parts = text.split("\\*", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) sb.append(".*");
            if (!parts[i].isEmpty()) sb.append(Pattern.quote(parts[i]));
        }
        return sb.toString();
    }
}
