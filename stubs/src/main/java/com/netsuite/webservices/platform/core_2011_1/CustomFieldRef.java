// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public abstract class CustomFieldRef {
	private final String internalId;

	protected CustomFieldRef(String internalId) {
		this.internalId = internalId;
	}

	public String getInternalId() {
		return internalId;
	}
}
