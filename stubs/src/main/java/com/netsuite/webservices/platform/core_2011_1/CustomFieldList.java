// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.platform.core_2011_1;

public class CustomFieldList {
	private CustomFieldRef[] customField = new CustomFieldRef[0];

	public CustomFieldRef[] getCustomField() {
		return customField;
	}

	public void setCustomField(CustomFieldRef[] customField) {
		this.customField = customField;
	}
}
