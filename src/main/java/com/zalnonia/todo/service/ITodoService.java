package com.zalnonia.todo.service;

import java.util.List;

/**
 * 待办服务接口
 */
public interface ITodoService {

	/**
	 * 新增待办
	 * 
	 * @param todoList:[{todo_source_id,doc_id,title,role_name,oper_user_id,open_time,source_doc_type,detail_url],[]
	 * @return str_sqlprintString字符串
	 * @see todo_source_id:这个是第一个处需要产生，第二处，根据第一处产生的对应 work_id：pk和fk的对应 title:标题
	 *      role_name：操作名称 oper_user_id： 操作用户
	 */
	public String saveOpen(List todoList);

	/**
	 * 
	 * 关闭待办
	 * 
	 * @param todoList
	 *            :[{todo_source_id,open_user_id,work_id,close_time,open_user_id,
	 *            detail_url},[]
	 * @return str_sqlprintString字符串
	 * @see todo_source_id:这个是第一处的需要产生，第二处，根据第一处产生的，和第一处对应work_id：pk和fk的对应 close_time：date
	 */
	public String saveClose(List todoList);
	
	/**
	 * 
	 * 取消待办
	 * 
	 * @param todoList
	 *            :[{todo_source_id,oper_user_id,work_id},[]
	 * @return str_sqlprintString字符串
	 */
	public String saveCancel(List todoList);

	/**
	 * 更新待办(单个)
	 * 
	 * @param work_id
	 * @param todoList:[todo_source_id(沿用，不需要传)]
	 * @return str_sqlprintString字符串
	 * @see todo_source_id:这个是第一处的需要产生， work_id：pk和fk的对应 title:标题 role_name：操作名称
	 *      oper_user_id： 操作用户
	 */
	public String updateTodo(String todo_source_id, String work_id,
			List todoList);

	/**
	 * 逻辑删除
	 * 
	 * @param todoList:[todo_source_id(沿用，不需要传)]
	 * @return str_sqlprintString字符串
	 * @see todo_source_id:这个是第一处的需要产生， work_id：pk和fk的对应
	 */
	public String deleteTodo(String todo_source_id, List todoList);

}
