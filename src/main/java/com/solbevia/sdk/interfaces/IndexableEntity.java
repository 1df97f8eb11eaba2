package com.solbevia.sdk.interfaces;

/**
 * 实体类如需支持侧边栏索引功能，可实现此接口并配置相关参数。
 * 
*/
public interface IndexableEntity {
	
    /**
     * 设置需要被索引的字段
     *
     * @param  fieldIndexBy 需要被索引字段名称
     */
    public void setFieldIndexBy(String fieldIndexBy);

    /**
     * 设置需要被索引字段（拼音）对应的字段，若无需支持中文索引，不实现具体功能即可
     *
     * @param  fieldPinyinIndexBy 需要被索引字段（拼音）对应的字段名称
     */
    void setFieldPinyinIndexBy(String fieldPinyinIndexBy);

    /**
     * 获取当前需要被索引字段名称
     *
     * @return 当前需要被索引的字段名称
     */
    String getFieldIndexBy();

}
