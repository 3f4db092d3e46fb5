/*
 * Defines one call that takes a parameter list and returns any object.
 */
package com.zalnonia.todo.servlet;

import java.util.List;

/**
 * 接口，所有servlet兼容此接口
 */
public interface IRemote {

      /**
       * May throw any checked exception, so callers must handle Exception.
       */
      public Object inokeServlet(List params) throws Exception;
}
