// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public class BooleanCustomFieldRef extends CustomFieldRef {
	private final boolean value;

	public BooleanCustomFieldRef(String internalId, boolean value) {
		super(internalId);
		this.value = value;
	}

	public boolean isValue() {
		return value;
	}
}
