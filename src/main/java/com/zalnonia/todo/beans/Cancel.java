package com.zalnonia.todo.beans;

import java.io.Serializable;

/**
 * @api {扩展} /function Function
 * @apiName Cancel
 * @apiGroup (FC1) 扩展功能
 * 
 * @apiDescription  取消待办,master可以取消自己所有待办，work_id 不能为空;不用管负责人。
 * @apiSuccess (提交数据格式样例) {} data 数据
 * @apiSuccess (提交数据格式样例) {String} data.sys_id  系统ID
 * @apiSuccess (提交数据格式样例) {String} data.doc_id  文档id
 * @apiSuccess (提交数据格式样例) {String} data.work_id  工作id
 * @apiSuccess (提交数据格式样例) {String} data.user_id  用户id  
 * @apiSuccess (提交数据格式样例) {String} data.source_id  数据源id
 */
public class Cancel implements Serializable { 

	/**
	 * Serializable with a fixed version id, so changing, adding or removing fields without raising
	 * this value can break reading instances written by an older form of the class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields keep snake_case names, and the getter and setter names follow them, so a bean-style
	 * mapper sees properties such as doc_id; renaming any of them changes the property name.
	 */
	String doc_id;
	String work_id;
	String user_id;
	String sys_id;
	String source_id;

	public String getSys_id() {
		return sys_id;
	}

	public void setSys_id(String sys_id) {
		this.sys_id = sys_id;
	}

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public String getDoc_id() {
		return doc_id;
	}

	public void setDoc_id(String doc_id) {
		this.doc_id = doc_id;
	}

	public String getWork_id() {
		return work_id;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
