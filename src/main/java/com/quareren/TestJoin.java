/*
 * Runs a NetSuite purchase order search that combines an internal-id criterion on the order with a
 * vendor join criterion, then logs a few fields of each result through Logging.LOGGER. The
 * constructor sets the connection fields and builds query. It then calls, in this order, the
 * NetSuiteManagement constructor, initialize, search for each query line, createJoinSearch,
 * joinSearch and submitRequest. The first use of Logging.LOGGER in print triggers Logging's static
 * setup, so output printed before that point is not redirected.
 */
package com.quareren;

import com.quareren.logging.Logging;
import com.netsuite.webservices.platform.core_2011_1.Record;
import com.netsuite.webservices.platform.faults_2011_1.ExceededRecordCountFault;
import com.netsuite.webservices.platform.faults_2011_1.ExceededUsageLimitFault;
import com.netsuite.webservices.platform.faults_2011_1.InvalidSessionFault;
import com.netsuite.webservices.platform.faults_2011_1.UnexpectedErrorFault;
import com.netsuite.webservices.transactions.purchases_2011_1.PurchaseOrder;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

import org.talend.netsuite.NetSuiteManagement;

public class TestJoin {
	public List<Map<String, Object>> query = new ArrayList();
	public List<Map<String, Object>> queryJoin = new ArrayList();
	private boolean bodyFieldOnly;
	/**
	 * A fully qualified class name, passed unchanged to initialize and to each search call.
	 */
	public static final String MODULENAME = "com.netsuite.webservices.transactions.purchases_2011_1.PurchaseOrder";
	public String account;
	public String password;
	public String email;
	public String role;
	public String endPoint;
	private NetSuiteManagement nsmgr;
	
	/**
	 * Same loop as in TestInput: one nsmgr.search call per map in list order, with the keys cast
	 * to String except RVALUE, which is passed as an Object.
	 */
	private void search(String modulename, List<Map<String, Object>> params) throws ExceededUsageLimitFault, UnexpectedErrorFault, InvalidSessionFault, ExceededRecordCountFault, RemoteException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException, SOAPException {
		
		for (Map<String,Object> line : params) {
			this.nsmgr.search(modulename,(String)line.get("INPUT_COLUMN"),(String)line.get("OPERATOR"),line.get("RVALUE"),this.bodyFieldOnly,(String)line.get("TYPE"));
		}
		
	}
	
	public TestJoin() {
		
        Map<String,Object> queryLine = new HashMap();
        queryLine.put("INPUT_COLUMN","InternalId");
        queryLine.put("OPERATOR","anyOf");
        queryLine.put("TYPE","N/A");
        // anyOf takes all six internal ids in one String array; TYPE is given as N/A for this
        // criterion.
        queryLine.put("RVALUE",new String[]{"1117","3613","3628","3218","3209","2955"});
        query.add(queryLine);

		this.bodyFieldOnly = false;
		this.account = "ACCOUNT_ID_PLACEHOLDER";
		this.password = "PASSWORD_PLACEHOLDER_1";
		this.email = "user1@company.example";
		this.role = "3";
		this.endPoint = "https://webservices.netsuite.com/services/NetSuitePort_2011_1";
		nsmgr = null;
	    try {
	    	nsmgr = new NetSuiteManagement(this.email, this.password, this.role, this.account, this.endPoint);
	    	this.nsmgr.initialize(MODULENAME,null);
	    	this.search(MODULENAME, query);
	    	// The join criterion is added after the body criteria, and before joinSearch and
	    	// submitRequest are called.
	    	nsmgr.createJoinSearch("PurchaseOrder/VendorJoin/VendorSearchBasic", "InternalId", "anyOf", new String[]{"943"});
	    	nsmgr.joinSearch();
	    	Record[] record = nsmgr.submitRequest(true);
	    	this.print(record);
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	private void print(Record[] record) {
	    for (Record r : record) {
	        if (r != null) {
	        	// Every non-null result is cast to PurchaseOrder, and four values are logged at
	        	// debug level, with the entity name taken from getEntity().getName().
	        	PurchaseOrder purchaseOrder = (PurchaseOrder) r;
	        	Logging.LOGGER.debug("InternalId: "+purchaseOrder.getInternalId()+"; Status: "+purchaseOrder.getStatus()+";");
	        		Logging.LOGGER.debug("Field: [ email ] => '" + purchaseOrder.getEmail() +"';");
	        		Logging.LOGGER.debug("Field: [ entityname ] => '" + purchaseOrder.getEntity().getName() +"';");
	        		Logging.LOGGER.debug("Field: [ tranid ] => '" + purchaseOrder.getTranId() +"';");
		        Logging.LOGGER.debug("");
	        }
	    }
	
		// Counts the whole array, null entries included.
		Logging.LOGGER.debug("purchaseOrder found: "+record.length);	    
	}
	
	public static void main(String[] args) {
		new TestJoin();
	}

}
