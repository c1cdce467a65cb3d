/*
 * Performs a blocking GET through HttpURLConnection and reads the whole body as UTF-8 text.
 * Because it blocks on the network, it belongs off the main thread, where Android rejects network
 * calls.
 */
package com.dalladex.menabseditor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a feed over HTTP for the background tasks.
 */
public class HttpHandler {

    /**
     * GETs the url and returns the response body, or null when the request fails or the server
     * does not answer 200.
     */
    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            // Connecting and reading each wait at most 15 seconds; a timeout throws and ends in
            // the null result below.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return convertStreamToString(conn.getInputStream());
        } catch (Exception e) {
            // Any failure, from a malformed URL to an I/O error, becomes null, so callers check
            // for null instead of catching exceptions.
            return null;
        } finally {
            // Disconnect runs on every path, including the early null return for a non-200 status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String convertStreamToString(InputStream is) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so '\n' is added back after each line; a non-empty
                // body always ends with a newline here, and an empty body gives "".
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
