package com.zenverio.smartpiano.api.album.model;

/**
 * @Description 专辑集合
 */
public class Collection extends Album {
}
