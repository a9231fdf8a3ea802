/*
 * Exposes JSON endpoints under /web/oc/contractpro that create, read, update, delete, page and
 * change the state of order extension records, passing each call on to OcContractproService.
 * Saving a memo also rebuilds the order's summary. It reloads every extension record for the bill
 * code and keeps those of type "memo". It joins their bill codes into the order memo and their
 * keys into the contract e-url field, then writes both back through OcContractService. The tenant
 * code comes from the request on each call, and two private helpers look up an order and move it
 * on through OcContractEngineService.
 */
package cn.com.qj.bff.controller.order;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractDomain;
import cn.com.qj.bff.domain.oc.OcContractGoodsDomain;
import cn.com.qj.bff.domain.oc.OcContractReDomain;
import cn.com.qj.bff.domain.oc.OcContractproDomain;
import cn.com.qj.bff.domain.oc.OcContractproReDomain;
import cn.com.qj.bff.service.oc.OcContractEngineService;
import cn.com.qj.bff.service.oc.OcContractService;
import cn.com.qj.bff.service.oc.OcContractproService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 订单扩展表Con
 */
@Controller
@RequestMapping(value = "/web/oc/contractpro", name = "订单扩展表")
public class ContractproCon extends SpringmvcController {
    /**
     * Prefix for every log key, so entries read as "oc.contractpro.con.<method>".
     */
    private static String CODE = "oc.contractpro.con";

    @Autowired
    private OcContractproService ocContractproService;
    @Autowired
    private OcContractService ocContractService;
    @Autowired
    private OcContractEngineService ocContractEngineService;

    @Override
    protected String getContext() {
        return "contractpro";
    }

    /**
     * 增加订单扩展表
     * 
     * @param contractBillcode
     * @param contractproKey
     * @return
     */
    @RequestMapping(value = "saveContractpro.json", name = "增加订单扩展表")
    @ResponseBody
    public HtmlJsonReBean saveContractpro(HttpServletRequest request,String contractBillcode, String memo, String contractproKey) {
        // A blank bill code is rejected before anything is written, so neither an extension row
        // nor the order is touched; memo and key are not checked and may be null.
        if (StringUtils.isBlank(contractBillcode)) {
            logger.error(CODE + ".saveContractpro", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        Map<String, Object> param = assemMapParam(request);
        param.put("tenantCode", getTenantCode(request));
        param.put("contractBillcode", contractBillcode);
        //获取登录用户信息
        UserSession userSession = getUserSession(request);
        // The type is fixed to "memo" so the filter below picks this row up; the name and value
        // columns take the logged-in user's name and pcode, and value1 holds the memo text.
        OcContractproDomain ocContractproDomain = new OcContractproDomain();
        ocContractproDomain.setContractproType("memo");
        ocContractproDomain.setContractproValue1(memo);
        ocContractproDomain.setContractproKey(contractproKey);
        ocContractproDomain.setContractBillcode(contractBillcode);
        ocContractproDomain.setContractproName(userSession.getUserName());
        ocContractproDomain.setContractproValue(userSession.getUserPcode());
        ocContractproDomain.setTenantCode(getTenantCode(request));
        // This save result is what the caller gets back; the order update that follows does not
        // change it.
        HtmlJsonReBean  savecontractpro = ocContractproService.savecontractpro(ocContractproDomain);

        //传给订单备注为扩展表memo类型的单号集合
        List<OcContractproReDomain> ocContractproReDomains = ocContractproService.querycontractproByOrderCode(getTenantCode(request),contractBillcode);
        // Keeps only rows whose type is exactly "memo", matching the type written above.
        ocContractproReDomains.removeIf(ocContractproReDomain -> !ocContractproReDomain.getContractproType().equals("memo"));
        logger.error(CODE + ".saveContractpro.ocContractproReDomains", "ocContractproReDomains"+ocContractproReDomains);
        // Bill codes are joined with commas in list order, e.g. rows A1 and B2 give "A1,B2"; with
        // no rows left, orElse yields an empty string.
        String  memoStr = ocContractproReDomains.stream().map(OcContractproDomain::getContractproBillcode).reduce((a, b) -> a + "," + b).orElse("");
        logger.error(CODE + ".saveContractpro.memoStr", "memoStr"+memoStr);

        // Keys are joined the same way over the same list, so the nth entry here and the nth entry
        // in memoStr come from the same row.
        String  contractproKeyStr = ocContractproReDomains.stream().map(OcContractproDomain::getContractproKey).reduce((a, b) -> a + "," + b).orElse("");
        logger.error(CODE + ".saveContractpro.contractproKeyStr", "contractproKeyStr"+contractproKeyStr);
        // A fresh domain carrying only the bill code, the joined memo and the joined keys is sent,
        // so each save replaces the order memo with the whole list rather than appending to it.
        OcContractDomain ocContractDomain = new OcContractDomain();
        ocContractDomain.setContractBillcode(contractBillcode);
        ocContractDomain.setMemo(memoStr);
        ocContractDomain.setContractEcurl(contractproKeyStr);
        ocContractService.updateContract(ocContractDomain);
        return savecontractpro;
    }

    /**
     * Returns false when no order matches the tenant and bill code, or when the engine call
     * returns null or fails; on success it returns true even if the goods list is null, which is
     * only logged.
     */
    private Boolean confirmReceipt(HttpServletRequest request, String contractBillcode) {
        String tenantCode = getTenantCode(request);
        Map<String, Object> getContractMap = getQueryMapParam(
            "contractBillcode,tenantCode",contractBillcode, tenantCode);
        OcContractReDomain contract = ocContractService.getContractByCode(getContractMap);
        if (contract == null) {
            return false;
        }
        HtmlJsonReBean contractResult = sendContractNext(request, contractBillcode);
        if (null != contractResult && contractResult.isSuccess()) {
            List<OcContractGoodsDomain> ocContractGoodsDomainList = contract.getGoodsList();
            if (ocContractGoodsDomainList == null) {
                logger.error(CODE + ".confirmReceive.ocContractGoodsDomainList",
                    "ocContractGoodsDomainList参数为空");
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the remaining request query parameters as extra data, after removing tenantCode and
     * contractBillcode so only the explicit arguments carry those values.
     */
    private HtmlJsonReBean sendContractNext(HttpServletRequest request, String contractBillcode) {
        if (StringUtils.isEmpty(contractBillcode)) {
            logger.error(CODE + ".sendContractNext", "contractBillcode is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String tenantCode = getTenantCode(request);
        Map<String, Object> map = getQueryMapParams(request);
        map.remove("tenantCode");
        map.remove("contractBillcode");
        return ocContractEngineService.sendContractNext(contractBillcode, tenantCode, map);
    }

    /**
     * 获取订单扩展表信息
     * 
     * @param contractproId
     * @return
     */
    @RequestMapping(value = "getContractpro.json", name = "获取订单扩展表信息")
    @ResponseBody
    public OcContractproReDomain getContractpro(Integer contractproId) {
        // When this check fails the endpoint returns a null body, not an error bean like the other
        // endpoints.
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".getContractpro", "param is null");
            return null;
        }
        return ocContractproService.getcontractpro(contractproId);
    }

    /**
     * 更新订单扩展表
     * 
     * @param ocContractproDomain
     * @return
     */
    @RequestMapping(value = "updateContractpro.json", name = "更新订单扩展表")
    @ResponseBody
    public HtmlJsonReBean updateContractpro(HttpServletRequest request, OcContractproDomain ocContractproDomain) {
        if (null == ocContractproDomain) {
            logger.error(CODE + ".updateContractpro", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code is overwritten from the request, so a tenant sent in the form data is
        // not used.
        ocContractproDomain.setTenantCode(getTenantCode(request));
        return ocContractproService.updatecontractpro(ocContractproDomain);
    }

    /**
     * 删除订单扩展表
     * 
     * @param contractproId
     * @return
     */
    @RequestMapping(value = "deleteContractpro.json", name = "删除订单扩展表")
    @ResponseBody
    public HtmlJsonReBean deleteContractpro(Integer contractproId) {
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".deleteContractpro", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return ocContractproService.deletecontractpro(contractproId);
    }

    /**
     * 查询订单扩展表分页列表
     * 
     * @return
     */
    @RequestMapping(value = "queryContractproPage.json", name = "查询订单扩展表分页列表")
    @ResponseBody
    public SupQueryResult<OcContractproReDomain> queryContractproPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        // The ordering and fuzzy-match flags are added only when a parameter map was built;
        // otherwise null goes to the service as is.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return ocContractproService.querycontractproPage(param);
    }

    /**
     * 更新订单扩展表状态
     * 
     * @param contractproId
     * @param dataState
     * @param oldDataState
     * @return
     */
    @RequestMapping(value = "updateContractproState.json", name = "更新订单扩展表状态")
    @ResponseBody
    public HtmlJsonReBean updateContractproState(String contractproId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(contractproId)) {
            logger.error(CODE + ".updateContractproState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The id arrives as text and is parsed here, so a non-numeric value that passes the blank
        // check makes Integer.valueOf throw NumberFormatException; the fourth argument is always
        // null.
        return ocContractproService.updatecontractproState(Integer.valueOf(contractproId), dataState, oldDataState,
            null);
    }

}
