/*
 * Parsed weather response, reached as result.data.today, where status and temperature are both
 * kept as plain strings.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class Weather implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data implements Serializable {
            private Today today;

            public Today getToday() {
                return today;
            }

            public static class Today implements Serializable {
                private String status;
                /**
                 * A String rather than a number, so any unit or formatting is exactly what the
                 * response carried, and callers must parse it before doing arithmetic.
                 */
                private String temperature;

                public String getStatus() {
                    return status;
                }

                public String getTemperature() {
                    return temperature;
                }
            }
        }
    }
}
