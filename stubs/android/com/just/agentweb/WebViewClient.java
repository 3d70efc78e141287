// Stand-in for AgentWeb (no registry serves it): the page client the app gives it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
