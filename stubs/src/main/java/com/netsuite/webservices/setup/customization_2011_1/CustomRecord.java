// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.setup.customization_2011_1;

import com.netsuite.webservices.platform.core_2011_1.CustomFieldList;
import com.netsuite.webservices.platform.core_2011_1.Record;

public class CustomRecord extends Record {
	private String name;
	private CustomFieldList customFieldList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CustomFieldList getCustomFieldList() {
		return customFieldList;
	}

	public void setCustomFieldList(CustomFieldList customFieldList) {
		this.customFieldList = customFieldList;
	}
}
