/*
 * Shows one tense explanation screen chosen by the integer "type" extra, which picks both the
 * layout and the title text. The practice button in that layout is tagged with the type so
 * onClickPractice can pass it on to PracticeTest. Types 15 and 16 hide that button. A banner ad is
 * created last and released in onDestroy, and onBackClick closes the screen.
 */
package com.lorsanix.android.tense.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;

public class ActivityTenseInfo extends Activity {

    int tenseType;
    BannerAdView adHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        // A missing extra defaults to 0, the simple present screen.
        tenseType=intent.getIntExtra("type",0);

        // Each case must call setContentView before setTitleText or setPracticeButtonVisibility,
        // because both look up views in the layout just set. Values outside 0 to 16 match no case
        // and set no layout.
        switch (tenseType){

            case 0:
                setContentView(R.layout.simple_present_tense);
                setTitleText("Simple Present");
                break;
            case 1:
                setContentView(R.layout.present_continuous);
                setTitleText("Present Continuous");
                break;
            case 2:
                setContentView(R.layout.pp_tense);
                setTitleText("Present Perfect");
                break;
            case 3:
                setContentView(R.layout.pp_continuous_tense);
                setTitleText("Present P.. Contin..");
                break;
            case 4:
                setContentView(R.layout.simple_past_tense);
                setTitleText("Simple Past");
                break;
            case 5:
                setContentView(R.layout.past_continuous_tense);
                setTitleText("Past Continuous");
                break;
            case 6:
                setContentView(R.layout.past_perfect_tense);
                setTitleText("Past Perfect");
                break;
            case 7:
                setContentView(R.layout.past_p_continuous_tense);
                setTitleText("Past P.. Contin..");
                break;
            case 8:
                setContentView(R.layout.simple_future_tense);
                setTitleText("Simple Future");
                break;
            case 9:
                setContentView(R.layout.future_continuous_tense);
                setTitleText("Future Continuous");
                break;
            case 10:
                setContentView(R.layout.f_p_tense);
                setTitleText("Future Perfect");
                break;
            case 11:
                setContentView(R.layout.f_p_continuous_tense);
                setTitleText("Future P.. Contin..");
                break;
            case 12:
                setContentView(R.layout.present_tense);
                setTitleText("Present Tense");
                break;
            case 13:
                setContentView(R.layout.pasttense);
                setTitleText("Past Tense");

                break;
            case 14:
                setContentView(R.layout.futuretense);
                setTitleText("Future Tense");

                break;
            case 15:
                setContentView(R.layout.formation);
                setTitleText("Tense Formation");
                setPracticeButtonVisibility(View.GONE);

                break;
            case 16:
                setContentView(R.layout.practice);
                setTitleText("MCQ Practice");
                setPracticeButtonVisibility(View.GONE);
                // Case 16 runs into default, which only breaks, so it ends the same way as the
                // other cases.
                default:
                    break;
        }
        try{
            // Storing the type on the button carries it to onClickPractice. If a layout has no
            // practice_test view, the lookup returns null and the resulting exception is caught
            // and printed.
            findViewById(R.id.practice_test).setTag(tenseType);
        }catch (Exception e){
            e.printStackTrace();
        }

        adHelper=new BannerAdView(this);

    }

    /**
     * Needs the current layout to contain practice_test. Only cases 15 and 16 call it, after their
     * layout is set.
     */
    private void setPracticeButtonVisibility(int visibility){
        findViewById(R.id.practice_test).setVisibility(visibility);
    }

    /**
     * Sets the view with id title in whichever layout was just inflated.
     */
    private void setTitleText(String s){
        ((TextView)findViewById(R.id.title)).setText(s);
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adHelper!=null)
            adHelper.release();
    }

    public void onBaseTenseClick(View view) {
    }


    /**
     * The tag is normally the Integer set in onCreate. If that cast fails, the catch treats the
     * tag as a String and parses it, so "3" becomes 3. Both paths store the value under the "type"
     * key.
     */
    public void onClickPractice(View view) {

        Intent intent=new Intent(this, PracticeTest.class);
        try {
            intent.putExtra("type", (Integer) view.getTag());
        }catch (Exception e){
            e.printStackTrace();
            intent.putExtra("type", Integer.parseInt((String) view.getTag()));
        }
        startActivity(intent);

    }
}
