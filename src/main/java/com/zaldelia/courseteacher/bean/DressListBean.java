/*
 * Models a reply listing shipping addresses: code, message and a DataBean with one list of
 * ListBean entries. Each entry is a full address with a receiver, contact details, region ids and
 * names, a street line and a select flag. The select flag starts false and changes only through
 * setSelect, so nothing here stops two entries from being selected at once.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class DressListBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One shipping address; select marks the chosen one in the list.
         */
        public static class ListBean {

            /**
             * id is the only int field; the province and city ids are held as strings.
             */
            private int id;
            private String receiverName;
            /**
             * phone and email are stored as given, with no format check.
             */
            private String phone;
            private String email;
            /**
             * provinceId, cityId and area are stored as text beside provinceName, cityName and
             * areaName; setting one does not update its partner, so each pair must be set
             * together.
             */
            private String provinceId;
            private String cityId;
            private String area;
            private String provinceName;
            private String cityName;
            private String areaName;
            /**
             * address holds its own line only; no method joins it with the province, city and area
             * names into one string.
             */
            private String address;
            /**
             * A plain boolean that defaults to false, so a freshly built entry reads as not
             * selected until setSelect(true) is called.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
