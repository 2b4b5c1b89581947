/*
 * Carries the wallet home screen data as plain fields with getters and setters and no logic of its
 * own. Amounts and texts are strings, recharge tiers are a nested list of Config_list, and pay
 * types and coin tiers are integer lists. The same object backs the withdrawal and identity pages,
 * so each screen reads only part of it. Nothing here validates values or fills defaults. Unset
 * lists and strings stay null, and unset ints stay 0.
 */
package com.calberel.smy_user.dto;

import java.util.List;

/**
 * 钱包首页（余额、充值档位与说明、可用支付方式），也用于提现与实名认证页
 */
public class RechargeHomeData {

    /**
     * Amounts are kept as strings, so they are shown as received, and any arithmetic needs the
     * caller to parse them first. Nothing here ties money and balance to each other.
     */
    private String money;
    private String recharge_text;
    /**
     * Null until set, so callers check before iterating.
     */
    private List<Integer> gold_coin_recharge_list;
    private List<Config_list> config_list;
    /**
     * Pay types are bare integer codes, and this class gives them no meaning.
     */
    private List<Integer> pay_type_list;
    private String union_pay_text;
    private String balance;
    private String tips;
    /**
     * Plain int flag that stays 0 when never set. isAuth and authorization are separate fields,
     * and this class interprets neither.
     */
    private int isAuth;
    /**
     * The identity number and name travel as plain strings beside the wallet data; nothing here
     * checks their format.
     */
    private String idCard;
    private String name;
    private int authorization;
    private JumpMiniAppData jump_mini_app;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRecharge_text() {
        return recharge_text;
    }

    public void setRecharge_text(String recharge_text) {
        this.recharge_text = recharge_text;
    }

    public List<Integer> getGold_coin_recharge_list() {
        return gold_coin_recharge_list;
    }

    public void setGold_coin_recharge_list(List<Integer> gold_coin_recharge_list) {
        this.gold_coin_recharge_list = gold_coin_recharge_list;
    }

    public List<Config_list> getConfig_list() {
        return config_list;
    }

    public void setConfig_list(List<Config_list> config_list) {
        this.config_list = config_list;
    }

    public List<Integer> getPay_type_list() {
        return pay_type_list;
    }

    public void setPay_type_list(List<Integer> pay_type_list) {
        this.pay_type_list = pay_type_list;
    }

    public String getUnion_pay_text() {
        return union_pay_text;
    }

    public void setUnion_pay_text(String union_pay_text) {
        this.union_pay_text = union_pay_text;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthorization() {
        return authorization;
    }

    public void setAuthorization(int authorization) {
        this.authorization = authorization;
    }

    public JumpMiniAppData getJump_mini_app() {
        return jump_mini_app;
    }

    public void setJump_mini_app(JumpMiniAppData jump_mini_app) {
        this.jump_mini_app = jump_mini_app;
    }

    /**
     * 充值档位：充值金额与赠送金币，check 为选中状态
     */
    public static class Config_list {

        /**
         * Tier amounts are ints, and this class does not fix their unit.
         */
        private int charge_money;
        private int donate_money;
        /**
         * Selection flag for one tier. Nothing here keeps only one tier checked across the list,
         * so the code that sets one flag must clear the others.
         */
        private boolean check;

        public int getCharge_money() {
            return charge_money;
        }

        public void setCharge_money(int charge_money) {
            this.charge_money = charge_money;
        }

        public int getDonate_money() {
            return donate_money;
        }

        public void setDonate_money(int donate_money) {
            this.donate_money = donate_money;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
