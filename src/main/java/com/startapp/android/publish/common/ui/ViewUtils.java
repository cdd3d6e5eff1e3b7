/*
 * Static helpers that build Android views and RelativeLayout parameters, converting sizes between
 * dp and pixels with the display density. createLayoutParams turns dp margins into pixels, and
 * createTextView makes bold single-line text that applyTextStyle can restyle from a set of style
 * names.
 */
package com.startapp.android.publish.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.util.Set;

public final class ViewUtils
{
	public static int dpToPx(Context context, int dp)
	{
		// applyDimension multiplies by the display density and the result is rounded, e.g. 10 dp
		// at density 1.5 gives 15 px.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
	}

    public static int pxToDp(Context context, int px)
    {
        // Inverse of dpToPx: 15 px at density 1.5 rounds back to 10 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
	
	public static ImageView createImageView(Context context, Bitmap image, int id)
	{
	    final ImageView imageView = new ImageView(context);
	    imageView.setImageBitmap(image);
	    imageView.setId(id);
	    return imageView;
	}
	
	public static LayoutParams createLayoutParams(Context context, int[] margin, int[] layoutRules)
	{
		LayoutParams layoutParams = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < layoutRules.length; ++i)
		{
			// Each rule is added without an anchor view id, so only parent-relative rules fit
			// here.
			layoutParams.addRule(layoutRules[i]);
		}
		//set the margin
		for (int i = 0; i < margin.length; i++)
		{
			// Overwrites the caller's array with pixel values; it needs at least four entries,
			// read as left, top, right, bottom.
			margin[i] = margin[i] == 0 ? 0 : dpToPx(context, margin[i]);
		}
		layoutParams.setMargins(margin[0],margin[1], margin[2],margin[3]);
		return layoutParams;
		
	}

    public static LayoutParams createLayoutParamsWithRule(Context context, int[] margin, int[] layoutRules, int ruleToAdd, int objectIdForRule) {
        LayoutParams layoutParams = createLayoutParams(context, margin, layoutRules);
        layoutParams.addRule(ruleToAdd, objectIdForRule);
        return layoutParams;
    }

    public static TextView createTextView(Context context, Typeface tf, float textSize, int textColor, int id)
    {
    	TextView textView = new TextView(context);
    	textView.setTypeface(tf, Typeface.BOLD);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
		textView.setId(id);
		return textView;
    }
    
	public static void applyTextStyle(TextView textView, Set style)
	{
	    //underline
	    if(style.contains("UNDERLINE"))
	    {
	    	textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	    }
	    //bold+italic
	    boolean bold = false;
	    boolean italic = false;
	    if(style.contains("BOLD") && style.contains("ITALIC"))
	    	bold = italic = true;
	    else if(style.contains("BOLD"))
	    	bold = true;
	    else if(style.contains("ITALIC"))
	    	italic = true;
	    // Both names give BOLD_ITALIC, one gives BOLD or ITALIC, neither gives NORMAL, replacing
	    // the bold set by createTextView.
	    textView.setTypeface(null, bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD): italic ? Typeface.ITALIC : Typeface.NORMAL);

	}
}
