/*
 * Builds a fixed list of four search criteria, runs them as one NetSuite search through
 * NetSuiteManagement, and prints the matching custom records to standard output. The constructor
 * does all the work: it fills query, creates the manager, calls initialize, passes each criterion
 * to search, then calls submitRequest and hands the returned array to print. Each criterion is a
 * map with the keys INPUT_COLUMN, OPERATOR, TYPE and RVALUE. The nsmgr field carries the manager
 * from the constructor into search. Any exception along the way is caught and its stack trace
 * printed, so main returns normally on failure.
 */
package com.quareren;

import com.netsuite.webservices.platform.core_2011_1.CustomFieldRef;
import com.netsuite.webservices.platform.core_2011_1.Record;
import com.netsuite.webservices.platform.core_2011_1.StringCustomFieldRef;
import com.netsuite.webservices.platform.faults_2011_1.ExceededRecordCountFault;
import com.netsuite.webservices.platform.faults_2011_1.ExceededUsageLimitFault;
import com.netsuite.webservices.platform.faults_2011_1.InvalidSessionFault;
import com.netsuite.webservices.platform.faults_2011_1.UnexpectedErrorFault;
import com.netsuite.webservices.setup.customization_2011_1.CustomRecord;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

import org.talend.netsuite.NetSuiteManagement;

public class TestInput {
	public static final String MODULENAME = "96";
	public String account = "ACCOUNT_ID_PLACEHOLDER";
	public String password = "PASSWORD_PLACEHOLDER_1";
	public String email = "user1@company.example";
	public String role = "3";
	public String endPoint = "https://webservices.netsuite.com/services/NetSuitePort_2011_1";
	
	/**
	 * Criteria are sent in list order; search reads the four keys per entry, and an absent key is
	 * passed on as null.
	 */
	public List<Map<String, Object>> query = new ArrayList();
	
	private boolean bodyFieldOnly = false;
	private NetSuiteManagement nsmgr = null;
	/**
	 * Calls nsmgr.search once per map, in list order, with the same module name and bodyFieldOnly
	 * flag each time; an empty list makes no call. The three values cast to String must be strings
	 * or the cast throws ClassCastException, while RVALUE is passed through as an Object.
	 */
	private void search(String modulename, List<Map<String, Object>> params) throws ExceededUsageLimitFault, UnexpectedErrorFault, InvalidSessionFault, ExceededRecordCountFault, RemoteException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException, SOAPException {
		
		for (Map<String,Object> line : params) {
			this.nsmgr.search(modulename,(String)line.get("INPUT_COLUMN"),(String)line.get("OPERATOR"),line.get("RVALUE"),this.bodyFieldOnly,(String)line.get("TYPE"));
		}
		
	}
	public TestInput() {
	    
	    Map<String,Object> queryLine = new HashMap();
	    queryLine.put("INPUT_COLUMN","custrecord_shared_account");
		queryLine.put("OPERATOR","Boolean");
		queryLine.put("TYPE","Boolean");
		// RVALUE is always given as a String array, even when only one value is meant.
		queryLine.put("RVALUE",new String[]{"F"});
		query.add(queryLine);
		
		Map<String,Object> queryLine1 = new HashMap();
	    queryLine1.put("INPUT_COLUMN","custrecord_is_webservice_login");
		queryLine1.put("OPERATOR","Boolean");
		queryLine1.put("TYPE","Boolean");
		queryLine1.put("RVALUE",new String[]{"F"});
		query.add(queryLine1);
		
		Map<String,Object> queryLine2 = new HashMap();
	    queryLine2.put("INPUT_COLUMN","custrecord_account_number");
		queryLine2.put("OPERATOR","isNot");
		queryLine2.put("TYPE","String");
		queryLine2.put("RVALUE",new String[]{""});
		query.add(queryLine2);

		Map<String,Object> queryLine3 = new HashMap();
	    queryLine3.put("INPUT_COLUMN","IsInactive");
		queryLine3.put("OPERATOR","Boolean");
		queryLine3.put("TYPE","Boolean");
		queryLine3.put("RVALUE",new String[]{"F"});
		query.add(queryLine3);

	    try {
	    	this.nsmgr = new NetSuiteManagement(this.email, this.password, this.role, this.account, this.endPoint);
	    	this.nsmgr.initialize(MODULENAME,null);
	    	this.search(MODULENAME, query);
	    	Record[] record = this.nsmgr.submitRequest(true);
	        this.print(record);
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Casts every non-null record to CustomRecord and prints its id and name, then only those
	 * custom fields that are StringCustomFieldRef; other field types are not printed.
	 */
	private void print(Record[] record) {
	    for (Record r : record) {
	        if (r != null) {
	        	CustomRecord customRecord = (CustomRecord) r;
	        	List<CustomFieldRef> custField = Arrays.asList(customRecord.getCustomFieldList().getCustomField());
		        System.out.println("InternalId: "+customRecord.getInternalId()+"; Name: "+customRecord.getName()+";");
		        for (CustomFieldRef cfr : custField) {
		        
			        	if (cfr instanceof StringCustomFieldRef) {
				        	System.out.println("Field: [ "+ cfr.getInternalId() + " ] => '" + ((StringCustomFieldRef)cfr).getValue()+"';");
			        	}
			        
		        }	        	
		        System.out.println();
	        }
	    }
	
	    // The count is the array length, so it includes any null entries skipped above.
	    System.out.println("CustomRecord found: "+record.length);
	    
	}

	
	public static void main(String[] args) {
		new TestInput();
	}

}
