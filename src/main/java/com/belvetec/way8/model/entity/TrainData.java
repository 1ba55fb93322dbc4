package com.belvetec.way8.model.entity;

/**
 * 训练数据汇总
 */
public class TrainData {
}
