/*
 * Builds a preference page, backed by the Java plugin's preference store, with three groups: a
 * real-time HQL syntax-check checkbox, an editable table of table-ignore rules for database
 * merging, and account fields for an application market. createContents builds the widgets and
 * then calls initValues. initValues fills them from PreferenceStoreUtil, from an XML element and
 * from a JSON string stored under "g3.market". performOk writes everything back to the store. The
 * validate button posts the entered credentials over HTTP and shows the outcome in a dialog.
 */
package dravedor.gdt.preferences;

import com.alibaba.fastjson.JSONObject;

import dravedor.gdt.util.HttpHelper;
import dravedor.gdt.util.PreferenceStoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class RootPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {

	/**
	 * Mirrors PreferenceStoreUtil's real-time check flag; loaded in initValues and written in
	 * performOk.
	 */
	private Button hql_RealTimeCheck;

	/**
	 * Column 0 has no text and only carries the row's checkbox, whose state is the rule's enable
	 * flag; column 1 holds the pattern text.
	 */
	private Table mergeDB_ignoredTable;

	/**
	 * These three fields are serialised together as one JSON object under the "g3.market" key.
	 */
	private Text market_usernameText;
	private Text market_passwordText;
	private Text market_experienceCode;

	/**
	 * 创建偏好页
	 */
	public RootPreferencePage() {
	}

	/**
	 * 初始化
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
		// Every getPreferenceStore() call on this page, including the "MergeDatabase" and
		// "g3.market" writes, goes to the Java plugin's store set here.
		setPreferenceStore(JavaPlugin.getDefault().getPreferenceStore());
	}

	/**
	 * 创建偏好页的内容
	 * 
	 * @param parent
	 *            父控件
	 */
	@Override
	protected Control createContents(Composite parent) {
		Composite area = new Composite(parent, SWT.NONE);
		area.setLayout(new FormLayout());
		Group hqlGroup = new Group(area, SWT.NONE);
		hqlGroup.setText("HQL");
		hqlGroup.setLayout(new FormLayout());
		FormData formData = new FormData();
		formData.top = new FormAttachment(0, 1);
		formData.left = new FormAttachment(0, 1);
		formData.right = new FormAttachment(100, -1);
		hqlGroup.setLayoutData(formData);

		hql_RealTimeCheck = new Button(hqlGroup, SWT.CHECK);
		hql_RealTimeCheck.setText("实时语法检查");

		formData = new FormData();
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(100, -5);
		formData.left = new FormAttachment(0, 5);
		hql_RealTimeCheck.setLayoutData(formData);

		Group mergeDatabaseGroup = new Group(area, SWT.NONE);
		mergeDatabaseGroup.setLayout(new FormLayout());
		mergeDatabaseGroup.setText("数据库拟合");
		formData = new FormData();
		formData.top = new FormAttachment(hqlGroup, 5, SWT.BOTTOM);
		formData.left = new FormAttachment(hqlGroup, 0, SWT.LEFT);
		formData.right = new FormAttachment(hqlGroup, 0, SWT.RIGHT);
		mergeDatabaseGroup.setLayoutData(formData);

		Button addPatternButton = new Button(mergeDatabaseGroup, SWT.PUSH);
		addPatternButton.setText("新增");
		// The fixed 60x30 size sets the width of the button column, because the edit and remove
		// buttons attach their left and right edges to this button.
		formData = new FormData(60, 30);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		addPatternButton.setLayoutData(formData);

		Button editorPatternButton = new Button(mergeDatabaseGroup, SWT.PUSH);
		editorPatternButton.setText("编辑");
		formData = new FormData();
		formData.top = new FormAttachment(addPatternButton, 5);
		formData.left = new FormAttachment(addPatternButton, 0, SWT.LEFT);
		formData.right = new FormAttachment(addPatternButton, 0, SWT.RIGHT);
		editorPatternButton.setLayoutData(formData);

		Button removePatternButton = new Button(mergeDatabaseGroup, SWT.PUSH);
		removePatternButton.setText("删除");
		formData = new FormData();
		formData.top = new FormAttachment(editorPatternButton, 5);
		formData.left = new FormAttachment(editorPatternButton, 0, SWT.LEFT);
		formData.right = new FormAttachment(editorPatternButton, 0, SWT.RIGHT);
		removePatternButton.setLayoutData(formData);
		// SWT.CHECK adds a checkbox to each row, and SWT.SINGLE keeps getSelectionIndex tied to a
		// single row for the edit and remove actions.
		mergeDB_ignoredTable = new Table(mergeDatabaseGroup, SWT.CHECK
				| SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE);
		mergeDB_ignoredTable.setHeaderVisible(true);
		mergeDB_ignoredTable.setLinesVisible(true);
		formData = new FormData(SWT.DEFAULT, 130);
		formData.left = new FormAttachment(0, 5);
		// The table fills the space to the left of the button column, starting level with the Add
		// button.
		formData.right = new FormAttachment(addPatternButton, -5, SWT.LEFT);
		formData.top = new FormAttachment(addPatternButton, 0, SWT.TOP);
		formData.bottom = new FormAttachment(100, -5);
		mergeDB_ignoredTable.setLayoutData(formData);
		TableColumn activeColumn = new TableColumn(mergeDB_ignoredTable,
				SWT.CENTER);
		activeColumn.setText("启用");
		activeColumn.setWidth(45);
		TableColumn patternColumn = new TableColumn(mergeDB_ignoredTable,
				SWT.LEFT);
		patternColumn.setText("忽略规则");
		patternColumn.setWidth(300);
		addPatternButton.addSelectionListener(new SelectionAdapter() {
			/**
			 * 添加忽略拟合规则
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				InputDialog dialog = new InputDialog(getShell(), "添加规则",
						"表忽略规则(正则表达式)", null, new IInputValidator() {
							@Override
							public String isValid(String newText) {
								// Rejects blank input and any trimmed text that exactly matches an
								// existing pattern, case-sensitively; e.g. " ^tmp_.* " trims to
								// "^tmp_.*" and is refused if that row already exists.
								if (StringUtils.isBlank(newText)) {
									return "忽略规则不允许为空!";
								}
								for (TableItem tableItem : mergeDB_ignoredTable
										.getItems()) {
									if (newText.trim().equals(
											tableItem.getText(1))) {
										return "忽略规则重复";
									}
								}
								return null;
							}
						});
				// New rules are stored trimmed and start checked, that is, enabled.
				if (dialog.open() == Window.OK) {
					String pattern = dialog.getValue().trim();
					TableItem item = new TableItem(mergeDB_ignoredTable,
							SWT.NONE);
					item.setText(new String[] { "", pattern });
					item.setChecked(true);
				}
			}
		});
		editorPatternButton.addSelectionListener(new SelectionAdapter() {
			/**
			 * 编辑忽略拟合规则
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				int index = mergeDB_ignoredTable.getSelectionIndex();
				// -1 means no row is selected, so the user is told to pick one instead of an edit
				// dialog opening.
				if (index == -1) {
					MessageDialog.openInformation(getShell(), "提示", "请选择需要编辑的规则!");
					return;
				}
				TableItem tableItem = mergeDB_ignoredTable.getItem(index);
				String text = tableItem.getText(1);
				InputDialog dialog = new InputDialog(getShell(), "添加规则",
						"表忽略规则", text, new IInputValidator() {
							@Override
							public String isValid(String newText) {
								if (StringUtils.isBlank(newText)) {
									return "忽略规则不允许为空!";
								}
								for (TableItem tableItem : mergeDB_ignoredTable
										.getItems()) {
									if (newText.trim().equals(
											tableItem.getText(1))) {
										return "忽略规则重复";
									}
								}
								return null;
							}
						});
				if (dialog.open() == Window.OK) {
					String pattern = dialog.getValue().trim();
					// Only the text is replaced; the row's checked state stays as it was.
					tableItem.setText(new String[] {
							"",
							pattern });
				}
			}
		});
		removePatternButton.addSelectionListener(new SelectionAdapter() {
			/**
			 * 移除忽略拟合规则
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				int index = mergeDB_ignoredTable.getSelectionIndex();
				if (index == -1) {
					MessageDialog.openInformation(getShell(), "提示", "请选择需要移除的规则!");
					return;
				}
				// Removal only changes the table; the stored rules are rewritten only when
				// performOk runs.
				mergeDB_ignoredTable.remove(index);

			}
		});
		
		//应用市场账号
		Group marketGroup = new Group(area, SWT.NONE);
		marketGroup.setText("应用市场");
		marketGroup.setLayout(new FormLayout());
		formData = new FormData();
		formData.top = new FormAttachment(mergeDatabaseGroup, 5, SWT.BOTTOM);
		formData.left = new FormAttachment(mergeDatabaseGroup, 0, SWT.LEFT);
		formData.right = new FormAttachment(mergeDatabaseGroup, 0, SWT.RIGHT);
		marketGroup.setLayoutData(formData);
		Label username = new Label(marketGroup, SWT.NONE);
		username.setText("用户名：");
		formData = new FormData();
		formData.top = new FormAttachment(0, 10);
		formData.left = new FormAttachment(0, 5);
		username.setLayoutData(formData);
		market_usernameText = new Text(marketGroup, SWT.BORDER | SWT.LEFT | SWT.SINGLE);
		// Fixed 120x16 box; the -3 offset on the next line lifts it so it lines up with the label
		// text.
		formData = new FormData(120, 16);
		formData.top = new FormAttachment(username, -3, SWT.TOP);
		formData.left = new FormAttachment(username, 0, SWT.RIGHT);
		market_usernameText.setLayoutData(formData);
		Label password = new Label(marketGroup, SWT.NONE);
		password.setText("密码：");
		formData = new FormData();
		formData.top = new FormAttachment(username, 0, SWT.TOP);
		formData.left = new FormAttachment(market_usernameText, 30, SWT.RIGHT);
		formData.bottom = new FormAttachment(username, 0, SWT.BOTTOM);
		password.setLayoutData(formData);
		market_passwordText = new Text(marketGroup, SWT.BORDER | SWT.LEFT | SWT.SINGLE | SWT.PASSWORD);
		formData = new FormData(120, 16);
		formData.top = new FormAttachment(market_usernameText, 0, SWT.TOP);
		formData.left = new FormAttachment(password, 0, SWT.RIGHT);
		market_passwordText.setLayoutData(formData);
		Button validate = new Button(marketGroup, SWT.PUSH);
		validate.setText("账号校验");
		formData=new FormData(60, 25);
		formData.top=new FormAttachment(0,5);
		formData.left=new FormAttachment(market_passwordText,10,SWT.RIGHT);
		validate.setLayoutData(formData);
		
		// Wraps the method reference so that only selection events trigger the account check.
		validate.addSelectionListener(SelectionListener.widgetSelectedAdapter(this::validateMarketAccount));
		
		Label codeLabel = new Label(marketGroup, SWT.NONE);
		codeLabel.setText("体验码：");
		formData = new FormData();
		formData.top = new FormAttachment(username, 10, SWT.BOTTOM);
		formData.left = new FormAttachment(username, 0, SWT.LEFT);
		// Attaching this label to the bottom of the group sets the group's bottom margin, so the
		// group's height follows the second row.
		formData.bottom=new FormAttachment(100,-10);
		codeLabel.setLayoutData(formData);
		market_experienceCode = new Text(marketGroup, SWT.BORDER | SWT.LEFT | SWT.SINGLE);
		formData = new FormData(120, 16);
		formData.top = new FormAttachment(codeLabel, -3, SWT.TOP);
		formData.left = new FormAttachment(codeLabel, 0, SWT.RIGHT);
		formData.right=new FormAttachment(validate,0,SWT.RIGHT);
		market_experienceCode.setLayoutData(formData);
		
		// Must run after every widget above exists, because it writes straight into them.
		initValues();
		return area;
	}

	/**
	 * 初始化值
	 */
	private void initValues() {
		/* 初始化值 */
		this.hql_RealTimeCheck.setSelection(PreferenceStoreUtil
				.isRealTimeCheck());
		Element databaseConfig = PreferenceStoreUtil.getMergeDatabaseConfig();
		// When the config has no "ignoretables" child, the rule table stays empty.
		Element ignoretables = databaseConfig.element("ignoretables");
		if (ignoretables != null) {
			List<Element> elements = ignoretables.elements("ignoretable");
			for (Element element : elements) {
				TableItem item = new TableItem(mergeDB_ignoredTable,
						SWT.NONE);
				item.setText(new String[] { "",
						element.attributeValue("pattern", "") });
				// parseBoolean gives false when the "enable" attribute is missing, so such rules
				// load unchecked; a missing pattern shows as an empty string.
				item.setChecked(Boolean.parseBoolean(element.attributeValue("enable")));
			}
		}
		// When the stored JSON is blank, the account fields keep their empty defaults.
		String marketData = getPreferenceStore().getString("g3.market");
		if(StringUtils.isNotBlank(marketData)) {
			JSONObject marketDataJson = JSONObject.parseObject(marketData);
			this.market_usernameText.setText(marketDataJson.getString("username"));
			this.market_passwordText.setText(marketDataJson.getString("password"));
			// Only the experience code is checked for blank before it is set, so an absent code
			// leaves the field empty.
			if(StringUtils.isNotBlank(marketDataJson.getString("experienceCode"))) {
				this.market_experienceCode.setText(marketDataJson.getString("experienceCode"));
			}
		}
	}

	/**
	 * 确定按钮按下
	 */
	@Override
	public boolean performOk() {
		PreferenceStoreUtil.setRealTimeCheck(this.hql_RealTimeCheck
				.getSelection());
		// The config element is changed in place and then serialised whole under "MergeDatabase",
		// so any other children it holds are saved unchanged.
		Element ignoreTablesElement = PreferenceStoreUtil
				.getMergeDatabaseConfig();
		Element ignoretables = ignoreTablesElement.element("ignoretables");
		if (ignoretables == null) {
			ignoretables = ignoreTablesElement.addElement("ignoretables");
		}
		// Existing ignoretable children are removed first, so the saved list matches the table
		// rows exactly, in table order.
		List<Element> elements = ignoretables.elements("ignoretable");
		for (Element element : elements) {
			ignoretables.remove(element);
		}
		for (TableItem tableItem : mergeDB_ignoredTable.getItems()) {
			Element element = ignoretables.addElement("ignoretable");
			// Each row becomes enable="true"/"false" from its checkbox, and its pattern comes from
			// column 1.
			element.addAttribute("enable",
					Boolean.toString(tableItem.getChecked()));
			element.addAttribute("pattern", tableItem.getText(1));
		}
		getPreferenceStore().setValue(
				"MergeDatabase",
				ignoreTablesElement.asXML());
		// The true argument makes the fastjson object keep its keys in insertion order.
		JSONObject marketData=new JSONObject(true);
		marketData.put("username", this.market_usernameText.getText());
		marketData.put("password", this.market_passwordText.getText());
		marketData.put("experienceCode", this.market_experienceCode.getText());
		// All three fields are saved, even when they are empty.
		getPreferenceStore().setValue("g3.market", marketData.toJSONString());
		// Returning true lets the preference dialog accept the changes and close.
		return true;
	}
	
	//校验账号
	private void validateMarketAccount(SelectionEvent e) {
		// Uses the text currently typed in the fields, not the stored values, so unsaved edits can
		// be checked.
		String username=this.market_usernameText.getText();
		String password=this.market_passwordText.getText();
		Map<String, String> params = new HashMap<>();
		params.put("userAccount",username);
        params.put("password",  password);
        try {
			String responseText=HttpHelper.sendPost("http://www.market.example:55008/web/account/login", params);
			JSONObject response=JSONObject.parseObject(responseText);
			// An errcode of 0 is reported as a valid account; any other code shows the server's
			// errmsg.
			if(response.getIntValue("errcode")==0) {
				 MessageDialog.openInformation(e.widget.getDisplay().getActiveShell(), "提示", "账号校验成功（有效）");
			}
			else {
				MessageDialog.openInformation(e.widget.getDisplay().getActiveShell(), "提示", "账号校验错误："+response.getString("errmsg"));
			}
		} catch (Exception e1) {
			MessageDialog.openInformation(e.widget.getDisplay().getActiveShell(), "提示", "账号校验错误："+e1.getMessage());
		}
	}
}
