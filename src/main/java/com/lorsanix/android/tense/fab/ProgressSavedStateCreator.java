/*
 * Parcelable creator that rebuilds FloatingActionButton.ProgressSavedState objects from a Parcel
 * and makes typed arrays of them.
 */
package com.lorsanix.android.tense.fab;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressSavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new FloatingActionButton.ProgressSavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new FloatingActionButton.ProgressSavedState[size];
	}

} // ProgressSavedStateCreator
