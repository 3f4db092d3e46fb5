package com.zalnonia.todo.beans;

import java.io.Serializable;

/**
 * @api {扩展} /function Function
 * @apiName Close
 * @apiGroup (FC1) 扩展功能
 * 
 * @apiDescription  关闭待办,master可以关闭自己所有待办，work_id 不能为空;不用管负责人。
 * @apiSuccess (提交数据格式样例) {} data 数据
 * @apiSuccess (提交数据格式样例) {String} data.sys_id  系统ID
 * @apiSuccess (提交数据格式样例) {String} data.doc_id  文档id
 * @apiSuccess (提交数据格式样例) {String} data.work_id  工作id
 * @apiSuccess (提交数据格式样例) {String} data.user_id  用户id  
 * @apiSuccess (提交数据格式样例) {String} data.source_id  数据源id
 * @apiSuccess (提交数据格式样例) {String} data.close_time yyyy-MM-dd HH:mm:ss 关闭时间 ,如果提交，将以此为准，如果没有，将为当前时间
 */
public class Close implements Serializable {

	/**
	 * Fixed serialization version; raise it when the field set changes incompatibly, or older
	 * serialized instances may load with the wrong shape.
	 */
	private static final long serialVersionUID = 1L;
	String doc_id;
	String work_id;
	String user_id;
	/**
	 * Held as a plain String, so nothing here checks the yyyy-MM-dd HH:mm:ss format or fills in
	 * the current time when it is null; the bean stores whatever the caller sets.
	 */
	String close_time;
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

	public String getClose_time() {
		return close_time;
	}

	public void setClose_time(String close_time) {
		this.close_time = close_time;
	}

}
