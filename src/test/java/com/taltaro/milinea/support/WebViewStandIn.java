/*
 * Makes a WebView load and script pages without a real browser engine: postUrl records the form,
 * then the private loop fetches each page over HttpURLConnection and keeps its body in page.
 * evaluateJavascript reads from that last body, so it answers only after a postUrl has loaded
 * something.
 */
package com.taltaro.milinea.support;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in of the browser engine (a renderer Robolectric lacks): postUrl sends the form to the
 * server and follows its redirects, telling the WebViewClient each page start and finish;
 * evaluateJavascript answers getElementById('x').innerText from the last page.
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
  /**
   * The WebView this shadow belongs to, handed to the WebViewClient callbacks so the app sees its
   * own view.
   */
  @RealObject WebView real;
  /** The last form posted and the last page received. */
  public String posted = "", page = "";

  @Implementation
  protected void postUrl(String url, byte[] postData) {
    posted = postData == null ? "" : new String(postData, StandardCharsets.UTF_8);
    // postUrl cannot throw checked exceptions, so a failed connection reaches the test as a
    // RuntimeException.
    try { load(url, postData); } catch (java.io.IOException e) { throw new RuntimeException(e); }
  }

  /**
   * Follows redirects by hand, so each hop gets its own onPageStarted. For example, a POST to A
   * answered 302 with Location B fires started(A), then started(B), fetches B with GET and fires
   * finished(B) only.
   */
  private void load(String url, byte[] body) throws java.io.IOException {
    while (url != null) {
      if (getWebViewClient() != null) getWebViewClient().onPageStarted(real, url, null);
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      // With automatic redirects, the intermediate URLs would never reach the WebViewClient.
      c.setInstanceFollowRedirects(false);
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(body); }
      }
      // Any 3xx status counts as a redirect, whatever the header holds.
      String next = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
      // Statuses of 400 and above are read from the error stream, which can be null, so page
      // becomes empty.
      try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
        page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      if (next == null && getWebViewClient() != null) getWebViewClient().onPageFinished(real, url);
      url = next;
      // Only the first request carries the form; without output the next hops go out as GET.
      body = null;
    }
  }

  @Implementation
  protected void evaluateJavascript(String script, ValueCallback<String> callback) {
    // Keeps the shadow's own handling of the call before the answer is made up.
    super.evaluateJavascript(script, callback);
    Matcher id = Pattern.compile("getElementById\\('([^']+)'\\)").matcher(script);
    // Looks for id="x"> in the last page and takes the text up to the next "<". So for <span
    // id="s">OK</span> the answer is "OK", and an element that opens with a child tag gives an
    // empty string.
    Matcher m = id.find() ? Pattern.compile("id=\"" + id.group(1) + "\">([^<]*)<").matcher(page) : null;
    // Quoted text or the word null, matching how WebView returns a script's result.
    if (callback != null) callback.onReceiveValue(m != null && m.find() ? "\"" + m.group(1) + "\"" : "null");
  }
}
