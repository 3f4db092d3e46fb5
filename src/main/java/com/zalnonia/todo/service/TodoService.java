package com.zalnonia.todo.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 待办服务，JDBC实现，表 todo (todo.sql)；status: open, close, cancel, delete
 */
public class TodoService implements ITodoService {

	/**
	 * Column list for the insert that doubles as its map key list; its nine names match the nine
	 * placeholders before the literal 'open' status, so adding a column also needs another ?.
	 */
	private static final String OPEN = "todo_source_id,work_id,doc_id,title,role_name,oper_user_id,open_time,source_doc_type,detail_url";

	private final String url;

	/**
	 * @param url JDBC URL
	 */
	public TodoService(String url) {
		this.url = url;
	}

	public String saveOpen(List todoList) {
		return run("insert into todo (" + OPEN + ",status) values (?,?,?,?,?,?,?,?,?,'open')", todoList, OPEN);
	}

	public String saveClose(List todoList) {
		// A null or missing close_time in the map falls through coalesce to the database's current
		// time formatted as text.
		return run("update todo set status='close', close_time=coalesce(?, formatdatetime(current_timestamp, 'yyyy-MM-dd HH:mm:ss'))"
				+ " where todo_source_id=? and work_id=?", todoList, "close_time,todo_source_id,work_id");
	}

	public String saveCancel(List todoList) {
		return run("update todo set status='cancel' where todo_source_id=? and work_id=?", todoList, "todo_source_id,work_id");
	}

	public String updateTodo(String todo_source_id, String work_id, List todoList) {
		return run("update todo set title=?, role_name=?, oper_user_id=? where todo_source_id=? and work_id=?", todoList,
				"title,role_name,oper_user_id", todo_source_id, work_id);
	}

	public String deleteTodo(String todo_source_id, List todoList) {
		// The map supplies only work_id; the source id is the fixed argument bound after it, which
		// matches the order of the where clause.
		return run("update todo set status='delete' where work_id=? and todo_source_id=?", todoList, "work_id", todo_source_id);
	}

	/**
	 * 对每个待办执行sql，参数为其keys的值，再加fixed
	 * 
	 * @return sql
	 */
	private String run(String sql, List todoList, String keys, Object... fixed) {
		String[] names = keys.split(",");
		try (Connection c = DriverManager.getConnection(url); PreparedStatement ps = c.prepareStatement(sql)) {
			// One prepared statement is reused for every map; under the connection's default
			// auto-commit, a failure on a later map leaves earlier maps already applied.
			for (Object todo : todoList) {
				for (int i = 0; i < names.length; i++)
					ps.setObject(i + 1, ((Map) todo).get(names[i]));
				for (int i = 0; i < fixed.length; i++)
					ps.setObject(names.length + i + 1, fixed[i]);
				ps.executeUpdate();
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return sql;
	}
}
