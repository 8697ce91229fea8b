package com.pribenor.bollywoo.server;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's single request queue. The rewriter sends the app host to the address in the
 * system property app.api.base when that is set, read on each request.
 */
public class HttpRequestVolley {

    public static final int MY_TIMEOUT = 30000;
    public static final int MY_DEFAULT_MAX_RETRIES = 0;
    public static final float MY_DEFAULT_BACKOFF_MULT = 1f;

    private static HttpRequestVolley instance;
    private RequestQueue requestQueue;

    private HttpRequestVolley(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String base = System.getProperty("app.api.base");
                if (base != null && originalUrl.startsWith(ApiRequest.HOST)) {
                    return base + originalUrl.substring(ApiRequest.HOST.length());
                }
                return originalUrl;
            }
        }));
    }

    /**
     * Only the first context is used, through its application context.
     */
    public static synchronized HttpRequestVolley getInstance(Context context) {
        if (instance == null) {
            instance = new HttpRequestVolley(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }
}
