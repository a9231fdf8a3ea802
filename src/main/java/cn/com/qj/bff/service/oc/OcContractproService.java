/*
 * Stores, reads, updates, deletes and pages oc_contractpro rows, the extension rows of an order,
 * with plain SQL through JdbcTemplate. Insert and update bind values() by position against
 * COLUMNS, so both must list the same seven fields in the same order. Update, delete and state
 * changes turn a zero row count into the "no record" error through result().
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.OcContractproDomain;
import cn.com.qj.bff.domain.oc.OcContractproReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

/**
 * 订单扩展表服务
 */
@Service
public class OcContractproService {
    private static final String COLUMNS = "contractpro_billcode,contract_billcode,contractpro_type,contractpro_key,"
        + "contractpro_name,contractpro_value,contractpro_value1";

    /**
     * One shared mapper; data_state fills dataState, and columns without a matching property are
     * skipped.
     */
    private static final RowMapper<OcContractproReDomain> MAPPER = new BeanPropertyRowMapper<>(
        OcContractproReDomain.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public HtmlJsonReBean savecontractpro(OcContractproDomain ocContractproDomain) {
        // Any code the caller gave is replaced, and the new code stays on the passed object for
        // the caller to read.
        ocContractproDomain.setContractproBillcode(UUID.randomUUID().toString());
        // Eight placeholders take the seven fields and the tenant code; data_state starts at 0. A
        // failed insert throws rather than returning an error bean.
        jdbcTemplate.update("insert into oc_contractpro(" + COLUMNS + ",tenant_code,data_state) values(?,?,?,?,?,?,?,?,0)",
            values(ocContractproDomain, ocContractproDomain.getTenantCode()));
        return new HtmlJsonReBean();
    }

    public List<OcContractproReDomain> querycontractproByOrderCode(String tenantCode, String contractBillcode) {
        return jdbcTemplate.query("select * from oc_contractpro where tenant_code=? and contract_billcode=?"
            + " order by contractpro_id", MAPPER, tenantCode, contractBillcode);
    }

    public OcContractproReDomain getcontractpro(Integer contractproId) {
        // Null when no row matches, including for a null id, since = NULL never holds in SQL.
        return jdbcTemplate.query("select * from oc_contractpro where contractpro_id=?", MAPPER, contractproId)
            .stream().findFirst().orElse(null);
    }

    public HtmlJsonReBean updatecontractpro(OcContractproDomain ocContractproDomain) {
        // Each name becomes name=coalesce(?,name), e.g.
        // contractpro_key=coalesce(?,contractpro_key), so a null field keeps the stored value; the
        // nine arguments are the seven fields, then tenant code, then id.
        return result(jdbcTemplate.update("update oc_contractpro set " + COLUMNS.replaceAll("(\\w+)", "$1=coalesce(?,$1)")
            + " where tenant_code=? and contractpro_id=?", values(ocContractproDomain,
            ocContractproDomain.getTenantCode(), ocContractproDomain.getContractproId())));
    }

    public HtmlJsonReBean deletecontractpro(Integer contractproId) {
        return result(jdbcTemplate.update("delete from oc_contractpro where contractpro_id=?", contractproId));
    }

    public HtmlJsonReBean updatecontractproState(Integer contractproId, Integer dataState, Integer oldDataState,
        Map<String, Object> map) {
        // Compare-and-set: the row changes only while its state still equals oldDataState. E.g.
        // state 0 with dataState 1 and old 0 succeeds; repeating the call finds state 1, updates
        // nothing and returns "no record".
        return result(jdbcTemplate.update("update oc_contractpro set data_state=? where contractpro_id=? and data_state=?",
            dataState, contractproId, oldDataState));
    }

    public SupQueryResult<OcContractproReDomain> querycontractproPage(Map<String, Object> param) {
        StringBuilder sql = new StringBuilder(" from oc_contractpro where tenant_code=?");
        List<Object> args = new ArrayList<>();
        args.add(param.get("tenantCode"));
        // Only a Boolean TRUE turns on like matching; a String "true" does not.
        boolean fuzzy = Boolean.TRUE.equals(param.get("fuzzy"));
        for (String key : new String[] {"contractBillcode", "contractproBillcode", "contractproType", "contractproKey",
            "contractproName"}) {
            Object value = param.get(key);
            if (!StringUtils.isBlank(value)) {
                // Only these fixed keys become SQL text, each capital getting a leading
                // underscore, e.g. contractBillcode gives contract_Billcode, which as an unquoted
                // identifier matches contract_billcode; values are always bound, wrapped as
                // %value% when fuzzy.
                sql.append(" and ").append(key.replaceAll("([A-Z])", "_$1")).append(fuzzy ? " like ?" : "=?");
                args.add(fuzzy ? "%" + value + "%" : value);
            }
        }
        SupQueryResult<OcContractproReDomain> supQueryResult = new SupQueryResult<>();
        // The count runs before rows and offset are added to args, so its placeholders and
        // arguments agree.
        supQueryResult.setTotal(jdbcTemplate.queryForObject("select count(*)" + sql, Long.class, args.toArray()));
        int rows = number(param.get("rows"), 10);
        args.add(rows);
        // Offset is (page - 1) * rows, e.g. page 2 with rows 2 skips 2 rows; rows defaults to 10
        // and page to 1.
        args.add((number(param.get("page"), 1) - 1) * rows);
        supQueryResult.setList(jdbcTemplate.query("select *" + sql + " order by contractpro_id"
            + (Boolean.TRUE.equals(param.get("order")) ? " desc" : "") + " limit ? offset ?", MAPPER, args.toArray()));
        return supQueryResult;
    }

    private Object[] values(OcContractproDomain ocContractproDomain, Object... more) {
        Object[] columns = {ocContractproDomain.getContractproBillcode(), ocContractproDomain.getContractBillcode(),
            ocContractproDomain.getContractproType(), ocContractproDomain.getContractproKey(),
            ocContractproDomain.getContractproName(), ocContractproDomain.getContractproValue(),
            ocContractproDomain.getContractproValue1()};
        return Stream.concat(Arrays.stream(columns), Arrays.stream(more)).toArray();
    }

    private int number(Object value, int defaultValue) {
        // Blank gives the default; other text must parse as an int, else NumberFormatException is
        // thrown.
        return StringUtils.isBlank(value) ? defaultValue : Integer.parseInt(value.toString());
    }

    private HtmlJsonReBean result(int count) {
        return count > 0 ? new HtmlJsonReBean() : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "no record");
    }
}
