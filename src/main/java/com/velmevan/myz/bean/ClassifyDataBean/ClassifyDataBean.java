/*
 * Models a three-level classification tree: top entries (DataBean) hold sub-entries (ArrBeanX),
 * which hold leaf entries (ArrBean) with a select flag. The tree has setters for positions, the
 * head index, the middle list and leaf selection. Code can therefore write positions, a head index
 * and selection state into the tree in place after it is built.
 */
package com.velmevan.myz.bean.ClassifyDataBean;

import java.util.List;

public class ClassifyDataBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int position;
        private List<ArrBeanX> arr;

        public String getName() {
            return name;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<ArrBeanX> getArr() {
            return arr;
        }

        /**
         * Replaces the whole sub-entry list; it does not merge with the previous one.
         */
        public void setArr(List<ArrBeanX> arr) {
            this.arr = arr;
        }

        public static class ArrBeanX {
            private String name;
            private int position;
            /**
             * headIndex starts at 0 until setHeadIndex runs, so 0 cannot be told apart from unset.
             */
            private int headIndex;
            private List<ArrBean> arr;

            public String getName() {
                return name;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getHeadIndex() {
                return headIndex;
            }

            public void setHeadIndex(int headIndex) {
                this.headIndex = headIndex;
            }

            public List<ArrBean> getArr() {
                return arr;
            }

            public static class ArrBean {
                private String name;
                /**
                 * Leaf selection starts false and changes only through setSelect.
                 */
                private boolean select;

                public String getName() {
                    return name;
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
}
