/*
 * Serializable order goods item with no fields besides its version id.
 */
package cn.com.qj.bff.domain.oc;

import java.io.Serializable;

/**
 * 订单商品对象
 */
public class OcContractGoodsDomain implements Serializable {
    private static final long serialVersionUID = 1L;
}
