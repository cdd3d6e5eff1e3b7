/*
 * Lists the kinds of view animation that a parallax config can name.
 */
package com.lorsanix.android.tense.parallax;

public enum AnimationType {

	SCALEX, SCALEY, SCALEXY, FADE, TRANSLATIONX, TRANSLATIONY, PARALLAX;

}
