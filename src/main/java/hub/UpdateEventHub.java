package hub;

import androidx.room.Room;

import app.model2.CityData;
import entity.CityEntry;
import event.CityChangedEvent;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import fenvaro.lib.weather.weather_data.module_management.room_database._RoomDb;

import java.util.ArrayList;

/**
 * The city store of the weather data module: the Room database of the saved cities, which it
 * loads, and the place where a changed city is posted and saved.
 */
public final class UpdateEventHub {
    public final _RoomDb database;

    public UpdateEventHub() {
        database = Room.databaseBuilder(WeatherDataSupport.application, _RoomDb.class, "database.fenvaro.weather_data.room")
                .addMigrations(_RoomDb.MIGRATION_1_TO_2, _RoomDb.MIGRATION_2_TO_3, _RoomDb.MIGRATION_3_TO_4,
                        _RoomDb.MIGRATION_4_TO_5, _RoomDb.MIGRATION_5_TO_6)
                // The screens count the saved cities on the main thread (WeatherDataManager2.getCityCount).
                .allowMainThreadQueries()
                .build();
    }

    /** The saved cities in list order. */
    public ArrayList<CityData> loadCities() {
        ArrayList<CityData> cities = new ArrayList<>();
        for (CityEntry entry : database.getCityDao().getAll()) {
            cities.add(entry.toCityData());
        }
        return cities;
    }

    /** Saves the city of the event, replacing its row. */
    public void post(CityChangedEvent event) {
        database.getCityDao().insert(new CityEntry(event.city));
    }
}
