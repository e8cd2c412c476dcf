/*
 * Server answer listing service departments. It carries success from BaseBean and a result list in
 * which each entry has a name, an address, a phone, an istree flag and a child list. HallTest
 * shows the flow: a row showing its link opens another BusinessActivity listing that entry's
 * children, and a row without one starts nothing. Both nested classes are Serializable, so entries
 * can be put in intent extras.
 */
package com.project.linyijiuye.bean;

import com.draralor.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BusinessBean extends BaseBean {

    /**
     * Stays null when the answer has no result key, so callers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A department; istree 1 with children opens a child level.
     */
    public static class ResultBean implements Serializable {

        private int uid;
        private String dept;
        private String address;
        private String phone;
        /**
         * A number rather than a boolean; the row in HallTest whose link shows is the one that
         * opens a child list.
         */
        private int istree;
        /**
         * Children have the same fields but no istree or child of their own, so this bean
         * describes at most two levels.
         */
        private List<ChildBean> child;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getDept() {
            return dept;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getIstree() {
            return istree;
        }

        public void setIstree(int istree) {
            this.istree = istree;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * Must be Serializable because ResultBean holds a list of these; a child that was not
         * Serializable would make writing its parent into an intent throw
         * NotSerializableException.
         */
        public static class ChildBean implements Serializable {

            private int uid;
            private String dept;
            private String address;
            private String phone;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
