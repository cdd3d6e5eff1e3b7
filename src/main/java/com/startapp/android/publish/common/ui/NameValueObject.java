/*
 * Plain mutable holder pairing a name with a single string value and a set of values; setters
 * store what they are given without checks.
 */
package com.startapp.android.publish.common.ui;

import java.util.Set;

public final class NameValueObject
{
	private String name;
	private String value;
	/**
	 * Stored by reference, so later changes to the caller's set show through getValueSet.
	 */
	private Set valueSet;

	public final String getName()
	{
		return this.name;
	}
	
	public final void setName(String name)
	{
		this.name = name;
	}
	
	public final void setValueSet(Set valueSet)
	{
		this.valueSet = valueSet;
	}

	public final String getValue()
	{
		return this.value;
	}
	
	public final void setValue(String value)
	{
		this.value = value;
	}
	
	public final Set getValueSet()
	{
		return this.valueSet;
	}

	@Override
	public final String toString()
	{
		return "NameValueObject [name=" + this.name + ", value=" + this.value + ", valueSet=" + this.valueSet + "]";
	}
}
