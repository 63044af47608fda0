/*
 * Empty abstract base that lets RecommendModel hold singles and collections in one
 * List<BaseModel>.
 */
package com.zenverio.smartpiano.model.score.recommend;

public abstract class BaseModel {
}
