/*
 * Shows one page of a grammar chapter in a WebView. The chapter and page indices come from the
 * constructor, are stored as arguments and read back in onCreate. onCreateView then opens the
 * asset named by GrammarData.pageResources, reads it into a string with readStream, and loads it
 * as HTML. If the asset cannot be opened or read, the stack trace is printed and the WebView is
 * left empty.
 */
package com.lorsanix.android.tense.grammar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.questions.AdConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

public final class GrammarWebFragment extends Fragment {

    int chapter = 0;
    int page = 0;
    View rootView;

    /**
     * The framework uses this constructor when it recreates the fragment; chapter and page then
     * come only from the arguments bundle.
     */
    public GrammarWebFragment() {
    }

    /**
     * Chapter and page are also kept as arguments, so a fragment the system recreates with the empty
     * constructor gets them back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public GrammarWebFragment(int chapter, int page) {
        this.chapter = chapter;
        this.page = page;
        Bundle arguments = new Bundle();
        arguments.putInt("chapter", chapter);
        arguments.putInt("page", page);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments overwrite the constructor fields, so both construction paths end with the same
        // values; getArguments() has to be non-null here, which the two-argument constructor
        // ensures.
        chapter = getArguments().getInt("chapter");
        page = getArguments().getInt("page");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.grammar_web_view, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(AdConfig.getDefaultTextSizeForList(getActivity()));
        // Turn on rendering priority
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Don't use the cache
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // Images fetched over the network are blocked, while setLoadsImagesAutomatically below
        // still lets the page's other images load.
        webSettings.setBlockNetworkImage(true);
        // Turn on loading images
        webSettings.setLoadsImagesAutomatically(true);

        // Disable geolocation
        webSettings.setGeolocationEnabled(false);
        // No initial focus
        webSettings.setNeedInitialFocus(false);
        // Save no form data
        webSettings.setSaveFormData(false);


        // The asset path is "grammar/<name>.html", where the name comes from pageResources for
        // this chapter and page.
        String file = "grammar/" + GrammarData.pageResources[chapter][page] + ".html";

        // For example, chapter 34, page 1 gives pageResources[34][1] = "simple_complex_compund",
        // so the file read is grammar/simple_complex_compund.html.
        AssetManager am = getActivity().getBaseContext().getAssets();
        InputStream is;
        try {
            is = am.open(file, AssetManager.ACCESS_BUFFER);
            String html = readStream(is);
            is.close();

            // With a null base URL the page has no origin for resolving relative links; the text
            // is declared as UTF-8 HTML, matching how readStream decoded it.
            webView.loadDataWithBaseURL(null, html,
                    "text/html", "utf-8", null);

        } catch (IOException e) {
            e.printStackTrace();
        }


        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.RED);
        textView.setText("Inflate layout for the Page:" + chapter + " index:" + page);
        return rootView;
    }

    /**
     * Reads the whole stream as UTF-8 into a string, 1024 chars at a time; a null stream gives an
     * empty string. Closing the reader also closes the stream, a failure while closing is only
     * logged, and a read failure goes to the caller.
     */
    private static String readStream(InputStream is) throws IOException {
        if (is == null) return "";
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return writer.toString();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

}
