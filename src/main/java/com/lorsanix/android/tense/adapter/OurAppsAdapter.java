/*
 * Builds a fixed in-memory list of AppItem entries when constructed and shows it through
 * OurAppsViewHolder rows. loadApps adds two named apps, then one dictionary entry per language,
 * and skips any entry that matches the running app's package. onBindViewHolder tags each row's
 * button with its position, which ActivityOurApps turns back into a package through getAppPackage.
 * It also labels the button by whether that package is installed.
 */
package com.lorsanix.android.tense.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.model.AppItem;
import com.lorsanix.android.tense.questions.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class OurAppsAdapter extends RecyclerView.Adapter {

    Context  context;
    /**
     * Raw list holding AppItem elements, so every reader casts each element.
     */
    List     apps;

    public OurAppsAdapter(Context ctx) {
        apps = new ArrayList();
        context = ctx;
        loadApps();
    }

    private void loadApps(){

        //my apps
        String[] myApps = {"Dictionary Plus Plus","Tense with Exercise"};

        // myApps, description, packages and icons are parallel arrays read with the same index, so
        // they must stay the same length.
        String description[] = {
                "English to English Dictionary with history, favorites, quotes, mcq, quiz, " +
                "flash cards, backup and restore, live wallpaper, widgets and lots of other features",

                "Explanation of Tenses using Affirmative, Negative, Interrogative, " +
                        "Negative Interrogative sentences "
        };

        String packages[] = {"com.example.android.english", "com.sample.android.tense"};
        int icons[] = {
                R.drawable.floating, R.drawable.icon
        };

        String currentApp=context.getPackageName();

        for (int i=0;i<myApps.length;i++){

            // The entry whose package equals the running app's package is left out, so the current
            // app is never offered to itself.
            if(!packages[i].equals(currentApp)) {
                addApp(icons[i], myApps[i], description[i], packages[i]);
            }

        }

        //My imp language apps
        String allLanguageApps[] = {
                "bangla", "hindi",
                "tamil", "telugu", "marathi", "punjabi", "yoruba", "urdu", "arabic", "afrikaans",
                "albanian", "armenian", "azerbaijani", "belarusian", "bosnian", "cebuano", "chinese",
                "filipino", "french", "georgian", "german", "greek",
                "gujarati", "haitian", "hausa", "hmong", "igbo", "indonesian", "italian",
                "japanese", "javanese", "kannada", "khmer", "korean", "lao", "malay", "malayalam",
                "mongolian", "myanmar", "nepali", "norwegian", "persian", "portuguese", "russian",
                "sinhala", "slovak", "somali", "spanish", "swahili", "thai", "turkish", "vietnamese",
                "zulu",
        };

        currentApp=context.getPackageName();
        // Turns the last package segment into a language token by deleting known substrings
        // wherever they occur. For example, a last segment "hindilite" becomes "hindi", which then
        // skips the Hindi entry below.
        currentApp=currentApp.substring(currentApp.lastIndexOf(".")+1);
        currentApp=currentApp.replace("lite","");
        currentApp=currentApp.replace("com","");
        currentApp=currentApp.replace("imp","");
        currentApp=currentApp.replace("verb","");
        currentApp=currentApp.replace("idioms","");
        currentApp=currentApp.replace("prep","");
        currentApp=currentApp.replace("wrd","");

        for (int i=0;i<allLanguageApps.length;i++) {
            if (!currentApp.equals(allLanguageApps[i])) {
                String title = allLanguageApps[i] + " Dictionary";
                // Capitalizes only the first letter, so "tamil Dictionary" becomes "Tamil
                // Dictionary".
                title = title.substring(0, 1).toUpperCase() + title.substring(1);
                addApp(R.drawable.floating, title, "Get it From Google play", "com.example.android." + allLanguageApps[i]);
            }
        }

    }

    private void addApp(int icon,String title,String description,String packageName){
        // AppItem receives the description before the title, the reverse of addApp's own parameter
        // order.
        apps.add(new AppItem(icon,description,title,packageName));
    }

    public final String getAppPackage(int position) { return ((AppItem)apps.get(position)).getPackageName(); }

    public final int getItemCount() { return apps == null ? 0 : apps.size(); }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        OurAppsViewHolder vh = (OurAppsViewHolder) viewHolder;
        AppItem item = (AppItem) apps.get(i);
        vh.appName.setText(item.getTitle());
        vh.appDescription.setText(item.getDescription());
        // ActivityOurApps.onDownloadClick reads this position tag back as an Integer.
        vh.downloadButton.setTag(Integer.valueOf(i));
        try {
            vh.icon.setImageResource(item.getIconRes());
        }catch (Exception e){
            e.printStackTrace();
        }

        // The label follows the same installed check that onDownloadClick uses, so "Open" launches
        // the app and "Install Now" goes to the store.
        if(AppUtils.isPackageInstalled(context,item.getPackageName()))
            vh.downloadButton.setText("Open");
        else
            vh.downloadButton.setText("Install Now");

    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.our_apps_item, parent, false);
        return new OurAppsViewHolder(v);
    }
}
