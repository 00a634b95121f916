// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public class RecordRef {
	private final String internalId;
	private final String name;

	public RecordRef(String internalId, String name) {
		this.internalId = internalId;
		this.name = name;
	}

	public String getInternalId() {
		return internalId;
	}

	public String getName() {
		return name;
	}
}
