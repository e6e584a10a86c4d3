package com.zenridor.minecraftsupermods.models;

/**
 * Adds no fields; only the subclass type tells it apart from Article.
 */
public class ArticleAdsItem extends Article {
    /**
     * методы геттеры-сеттеры наследуются от родительского класса Article
     */
}
