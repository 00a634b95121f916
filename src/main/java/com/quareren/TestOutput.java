/*
 * Updates one custom record in NetSuite. It builds a CustomRecord with internal id 109, sets the
 * string custom field custrecord49 on it, passes it to update with the module name, and prints
 * what update returns. initializeStub is called here instead of initialize, and any exception is
 * caught and its stack trace printed.
 */
package com.quareren;

import com.netsuite.webservices.platform.core_2011_1.CustomFieldList;
import com.netsuite.webservices.setup.customization_2011_1.CustomRecord;

import org.talend.netsuite.NetSuiteManagement;

public class TestOutput {
	public static final String MODULENAME = "96";
	public String account = "ACCOUNT_ID_PLACEHOLDER";
	public String password = "PASSWORD_PLACEHOLDER_2";
	public String email = "user2@company.example";
	public String role = "3";
	public String endPoint = "https://webservices.netsuite.com/services/NetSuitePort_2011_1";
	
	private NetSuiteManagement nsmgr = null;
	
	public TestOutput() {
	    
	    try {
	    	this.nsmgr = new NetSuiteManagement(this.email, this.password, this.role, this.account, this.endPoint);	    	
	    	this.nsmgr.initializeStub();
	    	CustomRecord login = new CustomRecord();
	    	login.setInternalId("109");
	    	// A new CustomRecord can have no field list.
	    	if (login.getCustomFieldList() == null) {
	    		login.setCustomFieldList(new CustomFieldList());
	    	}
	    	
	    	// The list is read from the record after the null check, so the value lands on the
	    	// list the record itself carries.
	    	this.nsmgr.setCustomFieldValue(login.getCustomFieldList(), "String", "custrecord49", "PASSWORD_PLACEHOLDER_2");
	    	System.out.println(this.nsmgr.update(MODULENAME, login));
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	public static void main(String[] args) {
		new TestOutput();
	}

}
