/*
 * Contract for reading and changing saved city rows. Because insert replaces a row with the same
 * id, saving a city twice leaves one row.
 */
package dao;

import entity.CityEntry;

import java.util.List;

/**
 * Access to the saved cities (table _CityDataEntity of _RoomDb).
 */
public interface CityDao {
    /** All saved cities in their list order (column sort). */
    List<CityEntry> getAll();

    int count();

    /** Saves a city; a city with the same id is replaced. */
    void insert(CityEntry city);

    void delete(int cityId);
}
