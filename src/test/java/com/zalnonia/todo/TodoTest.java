package com.zalnonia.todo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.zalnonia.todo.beans.Cancel;
import com.zalnonia.todo.beans.Close;
import com.zalnonia.todo.service.TodoService;
import com.zalnonia.todo.servlet.TodoServlet;

/**
 * 待办：TodoServlet 与 TodoService，H2 内存库
 */
public class TodoTest {

	/**
	 * System.nanoTime gives each test instance its own database name, and DB_CLOSE_DELAY=-1 keeps
	 * the database alive between the separate connections that run and table open and close.
	 */
	String url = "jdbc:h2:mem:" + System.nanoTime() + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:todo.sql'";
	TodoServlet servlet = new TodoServlet();

	@Before
	public void open() throws Exception {
		System.setProperty("todo.url", url);
		servlet.init();
		servlet.inokeServlet(asList("saveOpen", asList(todo("s", "w1", "u1", "a"), todo("s", "w1", "u2", "a"),
				todo("s", "w2", "u1", "b"), todo("t", "w1", "u1", "a"))));
	}

	@Test
	public void openAndUpdate() throws Exception {
		// Only (s,w2,u1) matches source s and work w2; it gets title c and user u3, and role_name,
		// absent from the map, is set to null.
		new TodoService(url).updateTodo("s", "w2", asList(todo(null, null, "u3", "c")));
		assertEquals("s w1 u1 a open null;s w1 u2 a open null;s w2 u3 c open null;t w1 u1 a open null;", table());
	}

	@Test
	public void close() throws Exception {
		// w1 closes both (s,w1) rows at the given time. w2 has no time, so coalesce stamps the
		// current time, which is why a regex is used. The t row keeps status open.
		servlet.inokeServlet(asList("Close", close("w1", "2026-12-12 10:00:00"), close("w2", null)));
		assertTrue(table(), table().matches("s w1 u1 a close 2026-12-12 10:00:00;s w1 u2 a close 2026-12-12 10:00:00;"
				+ "s w2 u1 b close \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d;t w1 u1 a open null;"));
	}

	@Test
	public void cancelAndDelete() throws Exception {
		Cancel cancel = new Cancel();
		cancel.setSource_id("s");
		cancel.setWork_id("w1");
		// Cancel matches on source and work only, so both (s,w1) rows become cancel whatever their
		// user.
		servlet.inokeServlet(asList("Cancel", cancel));
		// The value returned through the servlet is the SQL text that run hands back.
		Object sql = servlet.inokeServlet(asList("deleteTodo", "s", asList(todo(null, "w2", null, null))));
		assertEquals("update todo set status='delete' where work_id=? and todo_source_id=?", sql);
		assertEquals("s w1 u1 a cancel null;s w1 u2 a cancel null;s w2 u1 b delete null;t w1 u1 a open null;", table());
	}

	@Test
	public void refused() throws Exception {
		String before = table();
		// The empty work_id in the second bean is rejected while maps are built, before the first
		// close is written, so the table is unchanged.
		assertThrows(IllegalArgumentException.class, () -> servlet.inokeServlet(asList("Close", close("w1", null), close("", null))));
		assertEquals(before, table());
		assertThrows(IllegalArgumentException.class, () -> servlet.inokeServlet(asList("open")));
		System.setProperty("todo.url", "jdbc:h2:mem:");
		servlet.init();
		assertTrue(assertThrows(RuntimeException.class, () -> servlet.inokeServlet(asList("saveCancel", asList(todo("s", "w1", null, null)))))
				.getCause() instanceof SQLException);
	}

	static Map todo(String todo_source_id, String work_id, String oper_user_id, String title) {
		Map todo = new HashMap();
		todo.put("todo_source_id", todo_source_id);
		todo.put("work_id", work_id);
		todo.put("oper_user_id", oper_user_id);
		todo.put("title", title);
		return todo;
	}

	static Close close(String work_id, String close_time) {
		Close close = new Close();
		close.setSource_id("s");
		close.setWork_id(work_id);
		close.setClose_time(close_time);
		return close;
	}

	/** 表的行："todo_source_id work_id oper_user_id title status close_time;" */
	String table() throws Exception {
		String rows = "";
		try (Connection c = DriverManager.getConnection(url); ResultSet r = c.createStatement()
				.executeQuery("select todo_source_id, work_id, oper_user_id, title, status, close_time from todo order by 1, 2, 3")) {
			// Ordering by the first three columns keeps the string stable across runs; null
			// columns print as the word null.
			while (r.next())
				for (int i = 1; i <= 6; i++)
					rows += r.getString(i) + (i < 6 ? " " : ";");
		}
		return rows;
	}
}
