// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public class StringCustomFieldRef extends CustomFieldRef {
	private final String value;

	public StringCustomFieldRef(String internalId, String value) {
		super(internalId);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
