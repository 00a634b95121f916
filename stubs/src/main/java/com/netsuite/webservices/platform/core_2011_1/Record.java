// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public abstract class Record {
	private String internalId;

	public String getInternalId() {
		return internalId;
	}

	public void setInternalId(String internalId) {
		this.internalId = internalId;
	}
}
