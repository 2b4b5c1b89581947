/*
 * Groups three per-day weather records, day0, day1 and day2, each a nested Serializable class of
 * paired string fields for power, direction, figure, status and temperature, plus three icon
 * strings. The three nested classes repeat the same fields and accessors, but only Day0Entity adds
 * getHighT and getLowT, which parse its two temperature strings as integers and return the larger
 * or smaller. Everywhere else values stay text and are stored exactly as set. Marking the outer
 * and nested classes Serializable lets the whole set be written in one piece.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * Has no constructor of its own, so all three days start null until set.
 */
public class WeathersEntity implements Serializable {
    
    /**
     * The day fields are public as well as having setters, so code may assign them directly; any
     * of the three may be null.
     */
    public Day2Entity day2;
    public void setDay2(Day2Entity day2) {
         this.day2 = day2;
     }
     public Day2Entity getDay2() {
         return day2;
     }

    /**
     * day1 uses its own Day1Entity type, so a Day2Entity cannot be assigned here even though the
     * two classes hold the same fields.
     */
    public Day1Entity day1;
    public void setDay1(Day1Entity day1) {
         this.day1 = day1;
     }
     public Day1Entity getDay1() {
         return day1;
     }

    /**
     * Only this day's type offers getHighT and getLowT, so high and low values can be computed for
     * day0 alone.
     */
    public Day0Entity day0;
    public void setDay0(Day0Entity day0) {
         this.day0 = day0;
     }
     public Day0Entity getDay0() {
         return day0;
     }

    /**
     * Joins each day's own toString, so a missing day prints as null instead of throwing.
     */
    @Override
    public String toString() {
        return "WeathersEntity{" +
                "day2=" + day2 +
                ", day1=" + day1 +
                ", day0=" + day0 +
                '}';
    }

    /**
     * Same fields and accessors as Day0Entity, plus a getter and setter for icon3, but no getHighT
     * or getLowT.
     */
    public static class Day2Entity implements Serializable {

        public String icon1;
        public String icon2;
        public String icon3;
        /**
         * power1 is declared here while the other private fields sit after the methods; Java lets
         * methods use fields declared later in the class.
         */
        private String power1;

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
        }

        public String getIcon3() {
            return icon3;
        }

        public void setIcon3(String icon3) {
            this.icon3 = icon3;
        }

        /**
         * Lists power, direction, figure, status, temperature and the first two icon fields; icon3
         * is not in the text.
         */
        @Override
        public String toString() {
            return "Day2Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        /**
         * Every setter stores the string as given, with no trimming, parsing or null check.
         */
        public void setPower1(String power1) {
            this.power1 = power1;
        }
        public void setPower2(String power2) {
            this.power2 = power2;
        }
        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }
        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }
        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }
        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }
        public void setStatus1(String status1) {
            this.status1 = status1;
        }
        public void setStatus2(String status2) {
            this.status2 = status2;
        }
        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }
        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }
        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }

        /**
         * The remaining private fields come after the methods that read them, which Java allows
         * since declaration order within a class does not limit method access.
         */
        private String power2;
        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;

    }

    /**
     * Field for field the same as Day2Entity, including the icon3 getter and setter, and likewise
     * has no high or low helpers.
     */
    public static class Day1Entity implements Serializable {

        /**
         * icon1 to icon3 are public, so they can be read and written without the accessors.
         */
        public String icon1;
        public String icon2;
        public String icon3;
        public void setIcon1(String icon1) {
            this.icon1 = icon1;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
        }

        public String getIcon3() {
            return icon3;
        }

        public void setIcon3(String icon3) {
            this.icon3 = icon3;
        }

        /**
         * The text leaves out icon3, as in the other two day classes.
         */
        @Override
        public String toString() {
            return "Day1Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        /**
         * power1 and power2 are declared here, mid-class, and the rest after the getters; the
         * order does not affect behaviour.
         */
        private String power1;
        private String power2;
        public void setPower1(String power1) {
            this.power1 = power1;
        }
        public void setPower2(String power2) {
            this.power2 = power2;
        }
        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }
        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }
        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }
        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }
        public void setStatus1(String status1) {
            this.status1 = status1;
        }
        public void setStatus2(String status2) {
            this.status2 = status2;
        }
        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }
        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }
        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }

        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;

    }

    /**
     * Adds getHighT and getLowT over the two temperature strings, but has no getter or setter for
     * icon3, which is reachable only through the public field.
     */
    public static class Day0Entity implements Serializable {

        @Override
        public String toString() {
            return "Day0Entity{" +
                    "power1='" + power1 + '\'' +
                    ", power2='" + power2 + '\'' +
                    ", direction1='" + direction1 + '\'' +
                    ", direction2='" + direction2 + '\'' +
                    ", figure1='" + figure1 + '\'' +
                    ", figure2='" + figure2 + '\'' +
                    ", status1='" + status1 + '\'' +
                    ", status2='" + status2 + '\'' +
                    ", temperature2='" + temperature2 + '\'' +
                    ", temperature1='" + temperature1 + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    '}';
        }

        /**
         * Power fields sit between toString and the setters; toString reads them even though they
         * are declared below it, which Java permits.
         */
        private String power1;
        private String power2;
        public void setPower1(String power1) {
            this.power1 = power1;
        }
        public void setPower2(String power2) {
            this.power2 = power2;
        }
        public void setDirection1(String direction1) {
            this.direction1 = direction1;
        }
        public void setDirection2(String direction2) {
            this.direction2 = direction2;
        }
        public void setFigure1(String figure1) {
            this.figure1 = figure1;
        }
        public void setFigure2(String figure2) {
            this.figure2 = figure2;
        }
        public void setStatus1(String status1) {
            this.status1 = status1;
        }
        public void setStatus2(String status2) {
            this.status2 = status2;
        }
        public void setTemperature2(String temperature2) {
            this.temperature2 = temperature2;
        }
        public void setTemperature1(String temperature1) {
            this.temperature1 = temperature1;
        }
        public String getPower1() {
            return power1;
        }

        public String getPower2() {
            return power2;
        }

        public String getDirection1() {
            return direction1;
        }

        public String getDirection2() {
            return direction2;
        }

        public String getFigure1() {
            return figure1;
        }

        public String getFigure2() {
            return figure2;
        }

        public String getStatus1() {
            return status1;
        }

        public String getStatus2() {
            return status2;
        }

        public String getTemperature2() {
            return temperature2;
        }

        public String getTemperature1() {
            return temperature1;
        }

        private String direction1;
        private String direction2;
        private String figure1;
        private String figure2;
        private String status1;
        private String status2;
        private String temperature2;
        private String temperature1;

        /**
         * Only icon1 and icon2 have getters in this class; icon3 must be read from the field.
         */
        public String icon1;
        public String icon2;
        public String icon3;

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        /**
         * Returns the larger of the two temperatures, whichever field it is in: temperature1 "28"
         * with temperature2 "19" gives 28, and "19" with "28" also gives 28.
         */
        public int getHighT(){
            // If either string is null the result is 0, which cannot be told apart from a real
            // reading of 0.
            if(temperature1==null||temperature2==null){
                return 0;
            }else {
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // integer, such as "28.5" or a value with a unit suffix, so such input makes the
                // call fail instead of returning 0; negative text like "-3" parses fine.
                int t1=Integer.parseInt(temperature1);
                int t2=Integer.parseInt(temperature2);
                // On a tie t1 is returned, which equals t2 anyway: "5" and "5" give 5.
                if(t1>=t2){
                    return t1;
                }else {
                    return t2;
                }
            }

        }
        /**
         * Mirror of getHighT that returns the smaller value: "28" and "19" give 19, "-3" and "4"
         * give -3. The same null rule returns 0, and the same parse failure applies.
         */
        public int getLowT(){
            if(temperature1==null||temperature2==null){
                return 0;
            }else {
                int t1=Integer.parseInt(temperature1);
                int t2=Integer.parseInt(temperature2);
                // When t1 >= t2, t2 is the smaller or equal value, so it is returned.
                if(t1>=t2){
                    return t2;
                }else {
                    return t1;
                }
            }

        }

    }



}
