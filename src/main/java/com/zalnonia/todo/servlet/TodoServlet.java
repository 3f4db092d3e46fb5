package com.zalnonia.todo.servlet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.zalnonia.todo.beans.Cancel;
import com.zalnonia.todo.beans.Close;
import com.zalnonia.todo.service.ITodoService;
import com.zalnonia.todo.service.TodoService;

/**
 * /function：请求体为序列化的List，params.get(0)为功能名(Cancel、Close或ITodoService的方法)，其余为参数
 */
@WebServlet("/function")
public class TodoServlet extends HttpServlet implements IRemote {

	private static final long serialVersionUID = 1L;
	private ITodoService service;

	/**
	 * 数据库：系统属性 todo.url
	 */
	public void init() {
		service = new TodoService(System.getProperty("todo.url",
				"jdbc:h2:./target/todo;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM 'classpath:todo.sql'"));
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		Object result;
		try {
			result = inokeServlet((List) new ObjectInputStream(req.getInputStream()).readObject());
		} catch (Exception e) {
			// Failures, including a body that is not a serialized List, go back to the caller as
			// the serialized exception object, not as an HTTP error status.
			result = e;
		}
		ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream());
		out.writeObject(result);
		out.flush();
	}

	public Object inokeServlet(List params) throws Exception {
		String name = (String) params.get(0);
		// Every element after the name becomes an argument; a list holding only the name yields no
		// arguments.
		List args = params.subList(1, params.size());
		List todoList = new ArrayList();
		if ("Cancel".equals(name)) {
			// Every bean is converted before the service is called, so one bean with an empty
			// work_id rejects the whole batch with nothing written.
			for (Object o : args) {
				Cancel cancel = (Cancel) o;
				todoList.add(todo(cancel.getSource_id(), cancel.getWork_id(), "oper_user_id", cancel.getUser_id()));
			}
			return service.saveCancel(todoList);
		}
		if ("Close".equals(name)) {
			for (Object o : args) {
				Close close = (Close) o;
				Map todo = todo(close.getSource_id(), close.getWork_id(), "open_user_id", close.getUser_id());
				todo.put("close_time", close.getClose_time());
				todoList.add(todo);
			}
			return service.saveClose(todoList);
		}
		for (Method m : ITodoService.class.getMethods())
			if (m.getName().equals(name))
				try {
					// The first method with a matching name is used; a wrong argument count makes
					// invoke throw IllegalArgumentException itself, while the service's own
					// exceptions are unwrapped below so callers see, for example, the
					// RuntimeException from run.
					return m.invoke(service, args.toArray());
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
		throw new IllegalArgumentException("unknown function: " + name);
	}

	/**
	 * Cancel、Close 的待办；work_id 不能为空
	 */
	private static Map todo(String todo_source_id, String work_id, String user_key, String user_id) {
		if (work_id == null || work_id.isEmpty())
			throw new IllegalArgumentException("work_id 不能为空");
		Map todo = new HashMap();
		todo.put("todo_source_id", todo_source_id);
		todo.put("work_id", work_id);
		todo.put(user_key, user_id);
		return todo;
	}
}
