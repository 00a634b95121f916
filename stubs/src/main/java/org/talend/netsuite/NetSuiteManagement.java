// Stand-in for the NetSuite client of this name, which no registry here serves. It searches and
// updates a local stand-in account, a properties file (system property netsuite.account, default
// stubs/account.properties) with one key <record type>.<internal id>.<field> per field, instead
// of calling the web service. Sign-in is not rebuilt: the credentials are taken and not checked.
package org.talend.netsuite;

import com.netsuite.webservices.platform.core_2011_1.BooleanCustomFieldRef;
import com.netsuite.webservices.platform.core_2011_1.CustomFieldList;
import com.netsuite.webservices.platform.core_2011_1.CustomFieldRef;
import com.netsuite.webservices.platform.core_2011_1.Record;
import com.netsuite.webservices.platform.core_2011_1.RecordRef;
import com.netsuite.webservices.platform.core_2011_1.StringCustomFieldRef;
import com.netsuite.webservices.setup.customization_2011_1.CustomRecord;
import com.netsuite.webservices.transactions.purchases_2011_1.PurchaseOrder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.function.Predicate;

public class NetSuiteManagement {
	private final String file = System.getProperty("netsuite.account", "stubs/account.properties");
	private final Properties account = new Properties();
	private String recordType;
	// Each criterion tests a record's key prefix, such as "96.101".
	private final List<Predicate<String>> criteria = new ArrayList<>();
	private Predicate<String> join;

	public NetSuiteManagement(String email, String password, String role, String account, String endPoint) {
	}

	public void initializeStub() throws IOException {
		account.clear();
		try (Reader in = new FileReader(file)) {
			account.load(in);
		}
	}

	// module is a custom record type's internal id or a record's fully qualified class name; the
	// callers pass no second argument.
	public void initialize(String module, String ignored) throws IOException {
		initializeStub();
		recordType = module.substring(module.lastIndexOf('.') + 1);
		criteria.clear();
	}

	public void search(String module, String column, String operator, Object values, boolean bodyFieldOnly, String type) {
		criteria.add(criterion(column, operator, (String[]) values, "Boolean".equals(type) ? "F" : ""));
	}

	// join is such as "PurchaseOrder/VendorJoin/VendorSearchBasic": the record's Entity must meet it.
	public void createJoinSearch(String join, String column, String operator, String[] values) {
		String joined = join.split("/")[1].replace("Join", "") + ".";
		Predicate<String> test = criterion(column, operator, values, "");
		this.join = key -> test.test(joined + account.getProperty(key + ".Entity"));
	}

	public void joinSearch() {
		criteria.add(join);
	}

	private Predicate<String> criterion(String column, String operator, String[] values, String missing) {
		if (!Arrays.asList("anyOf", "isNot", "Boolean").contains(operator)) {
			throw new IllegalArgumentException("Unsupported operator: " + operator);
		}
		return key -> {
			String value = "InternalId".equals(column) ? key.substring(key.indexOf('.') + 1) : account.getProperty(key + "." + column, missing);
			if ("anyOf".equals(operator)) {
				return Arrays.asList(values).contains(value);
			}
			boolean equal = value.equals(values[0]);
			return "isNot".equals(operator) ? !equal : equal;
		};
	}

	// The matches in ascending order of internal id; the stand-in's results have no pages.
	public Record[] submitRequest(boolean ignored) {
		TreeSet<Long> ids = new TreeSet<>();
		for (String key : account.stringPropertyNames()) {
			if (key.startsWith(recordType + ".")) {
				ids.add(Long.valueOf(key.split("\\.")[1]));
			}
		}
		List<Record> found = new ArrayList<>();
		for (Long id : ids) {
			String key = recordType + "." + id;
			if (criteria.stream().allMatch(c -> c.test(key))) {
				Record record = "PurchaseOrder".equals(recordType) ? purchaseOrder(key) : customRecord(key);
				record.setInternalId(id.toString());
				found.add(record);
			}
		}
		return found.toArray(new Record[0]);
	}

	private PurchaseOrder purchaseOrder(String key) {
		PurchaseOrder order = new PurchaseOrder();
		order.setStatus(account.getProperty(key + ".Status"));
		order.setEmail(account.getProperty(key + ".Email"));
		order.setTranId(account.getProperty(key + ".TranId"));
		String vendor = account.getProperty(key + ".Entity");
		order.setEntity(new RecordRef(vendor, account.getProperty("Vendor." + vendor + ".Name")));
		return order;
	}

	private CustomRecord customRecord(String key) {
		CustomRecord record = new CustomRecord();
		record.setName(account.getProperty(key + ".Name"));
		record.setCustomFieldList(new CustomFieldList());
		for (String field : new TreeSet<>(account.stringPropertyNames())) {
			if (field.startsWith(key + ".cust")) {
				String id = field.substring(key.length() + 1);
				String value = account.getProperty(field);
				setCustomField(record.getCustomFieldList(), value.matches("[TF]") ? new BooleanCustomFieldRef(id, value.equals("T")) : new StringCustomFieldRef(id, value));
			}
		}
		return record;
	}

	public void setCustomFieldValue(CustomFieldList list, String type, String fieldId, String value) {
		if (!"String".equals(type)) {
			throw new IllegalArgumentException("Unsupported field type: " + type);
		}
		setCustomField(list, new StringCustomFieldRef(fieldId, value));
	}

	// Replaces the field with the same id, else adds it.
	private void setCustomField(CustomFieldList list, CustomFieldRef field) {
		List<CustomFieldRef> fields = new ArrayList<>(Arrays.asList(list.getCustomField()));
		fields.removeIf(f -> f.getInternalId().equals(field.getInternalId()));
		fields.add(field);
		list.setCustomField(fields.toArray(new CustomFieldRef[0]));
	}

	// Writes the record's custom fields into the account and appends them to its file, where the
	// last key read wins. False, and nothing changed, where the account lacks the record.
	public boolean update(String module, CustomRecord record) throws IOException {
		String key = module + "." + record.getInternalId() + ".";
		if (account.stringPropertyNames().stream().noneMatch(k -> k.startsWith(key))) {
			return false;
		}
		Properties changed = new Properties();
		for (CustomFieldRef field : record.getCustomFieldList().getCustomField()) {
			changed.setProperty(key + field.getInternalId(), ((StringCustomFieldRef) field).getValue());
		}
		account.putAll(changed);
		try (Writer out = new FileWriter(file, true)) {
			changed.store(out, null);
		}
		return true;
	}
}
