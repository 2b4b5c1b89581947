/*
 * Holds the parsed navigation-menu response, reached as result.data. That object has three Menu
 * entries named scenic, museum and zhanlan. Each Menu has a title string and a list of TypeSelect
 * sub-entries. Only getters exist, so all values come from deserialization.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;
import java.util.List;

public class NavMeum implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private Menu scenic;
            private Menu museum;
            private Menu zhanlan;

            public Menu getScenic() {
                return scenic;
            }

            public Menu getMuseum() {
                return museum;
            }

            public Menu getZhanlan() {
                return zhanlan;
            }

            public static class Menu implements Serializable {
                private String menu;
                /**
                 * Sub-entries shown under this menu; each TypeSelect keeps its own select flag,
                 * the only value here that callers change.
                 */
                private List<TypeSelect> sub_menu;

                public String getMenu() {
                    return menu;
                }

                public List<TypeSelect> getSub_menu() {
                    return sub_menu;
                }
            }
        }
    }
}
