/* Stand-in for the sign-in service: the user comes from the headers X-User-Name and X-User-Pcode. */
package cn.com.qj.bff.core.auth;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 登录替身
 */
@Component
public class SignInFilter extends OncePerRequestFilter {
    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
        throws ServletException, IOException {
        String userName = request.getHeader("X-User-Name");
        if (userName != null) {
            UserSession userSession = new UserSession();
            userSession.setUserName(userName);
            userSession.setUserPcode(request.getHeader("X-User-Pcode"));
            request.getSession().setAttribute(UserSession.class.getName(), userSession);
        }
        chain.doFilter(request, response);
    }
}
