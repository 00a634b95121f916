// Stand-in for the SuiteTalk 2011_1 type of this name, which no registry here serves.
package com.netsuite.webservices.transactions.purchases_2011_1;

import com.netsuite.webservices.platform.core_2011_1.Record;
import com.netsuite.webservices.platform.core_2011_1.RecordRef;

/**
 * Keeps four fields; the SuiteTalk class also holds many more, such as itemList.
 */
public class PurchaseOrder extends Record {
	private String status;
	private String email;
	private String tranId;
	private RecordRef entity;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTranId() {
		return tranId;
	}

	public void setTranId(String tranId) {
		this.tranId = tranId;
	}

	public RecordRef getEntity() {
		return entity;
	}

	public void setEntity(RecordRef entity) {
		this.entity = entity;
	}
}
