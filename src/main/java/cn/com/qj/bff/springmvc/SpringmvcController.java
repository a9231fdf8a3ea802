/*
 * Base for controllers: gives the configured tenant code, the signed-in UserSession and request
 * parameters as a map that carries tenantCode.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * Controller基类
 */
public abstract class SpringmvcController {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${tenant.code}")
    private String tenantCode;

    protected abstract String getContext();

    protected String getTenantCode(HttpServletRequest request) {
        // The request is not consulted; every call returns the tenant.code property.
        return tenantCode;
    }

    protected UserSession getUserSession(HttpServletRequest request) {
        // Null when no UserSession is stored under its class name; getSession() creates a session
        // if none exists.
        return (UserSession) request.getSession().getAttribute(UserSession.class.getName());
    }

    protected Map<String, Object> getQueryMapParams(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        // Only the first value of a repeated parameter is kept, as a String.
        request.getParameterMap().forEach((key, values) -> map.put(key, values[0]));
        // Put last, so it replaces any tenantCode the client sends.
        map.put("tenantCode", getTenantCode(request));
        return map;
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        return getQueryMapParams(request);
    }

    protected Map<String, Object> getQueryMapParam(String keys, Object... values) {
        Map<String, Object> map = new HashMap<>();
        // Pairs names with values by position, e.g. "a,b" with (1, 2) gives {a=1, b=2}; fewer
        // values than names throws ArrayIndexOutOfBoundsException, and extra values are ignored.
        String[] names = keys.split(",");
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], values[i]);
        }
        return map;
    }
}
