/*
 * Stand-in server, weather part (not the real weather service): the /qweather/ endpoints that the
 * weather SDK replacement (stubs/com/qweather/sdk) calls. Its store, weather.json, holds a few
 * cities with ids, coordinates and the figures their weather is computed from, a few POIs of more
 * than one type, and the life index kinds. A "location" is a city id, a city name or "lon,lat"
 * (the nearest city within CITY_KM); one that can't be resolved answers code "404", as the
 * service does. Times are in this machine's zone, so that the server's today is the device's today.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

final class WeatherApi {
    private static final String OK = "200";
    private static final String NOT_FOUND = "404";
    /** How far from a city's centre "lon,lat" still lies in that city. */
    private static final double CITY_KM = 100;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
    private static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] MOON_PHASES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    private static final int[] AQI_BOUNDS = {50, 100, 150, 200, 300};
    private static final String[] AQI_CATEGORIES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    private final Store store = StandInServer.load("weather.json", Store.class);

    private WeatherApi() {
    }

    static void register(HttpServer server) {
        server.createContext("/qweather/", new WeatherApi()::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/qweather/".length());
        Map<String, Object> answer = answer(path, StandInServer.query(exchange), ZonedDateTime.now());
        if (answer == null) {
            StandInServer.send(exchange, 404, "text/plain; charset=utf-8",
                    ("No weather endpoint " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.json(exchange, answer);
        }
    }

    /** The answer to an endpoint, null when there is no such endpoint. */
    private Map<String, Object> answer(String path, Map<String, String> query, ZonedDateTime now) {
        String location = query.getOrDefault("location", "");
        Poi poi = store.pois.stream().filter(p -> p.id.equals(location)).findFirst().orElse(null);
        City city = resolve(location);
        LocalDate today = now.toLocalDate();
        ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        String pubTime = TIME.format(hour);
        switch (path) {
            case "geo/city":
                return found(city, "location", () -> List.of(place(city)));
            case "geo/poi-range":
                return poiRange(location, query);
            case "poi/now":
                return found(poi, "now", () -> now(nearest(poi.lat, poi.lon), now, poi.alt));
            case "weather/now":
                return found(city, "now", () -> now(city, now, 0));
            case "weather/7d":
                return found(city, "daily", () -> daily(city, today));
            case "weather/168h":
                return found(city, "hourly", () -> hourly(city, hour));
            case "air/now":
                Map<String, Object> air = found(city, "now", () -> air(null, city.aqi, pubTime));
                if (city != null) {
                    air.put("station", city.stations.stream().map(s -> air(s.name, s.aqi, pubTime))
                            .collect(Collectors.toList()));
                }
                return air;
            case "indices/1d":
                return found(city, "daily", () -> indices(city, today));
            case "warning/now":
                return found(city, "warning", () -> warnings(city, hour));
            default:
                return null;
        }
    }

    /** Code "200" with the data under key, or "404" when the location is unknown. */
    private static Map<String, Object> found(Object place, String key, Supplier<Object> data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", place == null ? NOT_FOUND : OK);
        if (place != null) {
            answer.put(key, data.get());
        }
        return answer;
    }

    /** A city by id or name, or the nearest one to "lon,lat" within CITY_KM; null when none fits. */
    private City resolve(String location) {
        for (City city : store.cities) {
            if (city.id.equals(location) || city.name.equals(location)) {
                return city;
            }
        }
        double[] lonLat = lonLat(location);
        City city = lonLat == null ? null : nearest(lonLat[1], lonLat[0]);
        return city != null && km(lonLat[1], lonLat[0], city.lat, city.lon) <= CITY_KM ? city : null;
    }

    private static double[] lonLat(String location) {
        String[] parts = location.split(",");
        try {
            double lon = Double.parseDouble(parts[0]);
            double lat = Double.parseDouble(parts[1]);
            return parts.length == 2 && Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[]{lon, lat} : null;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    private City nearest(double lat, double lon) {
        return store.cities.stream().min(Comparator.comparingDouble(c -> km(lat, lon, c.lat, c.lon))).orElse(null);
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** The POIs of the asked type within radius km of "lon,lat", nearest first, at most number. */
    private Map<String, Object> poiRange(String location, Map<String, String> query) {
        double[] lonLat = lonLat(location);
        String type = query.getOrDefault("type", "scenic");
        double radius = Double.parseDouble(query.getOrDefault("radius", "5"));
        int number = Integer.parseInt(query.getOrDefault("number", "10"));
        return found(lonLat, "poi", () -> store.pois.stream()
                .filter(p -> p.type.equals(type) && km(lonLat[1], lonLat[0], p.lat, p.lon) <= radius)
                .sorted(Comparator.comparingDouble(p -> km(lonLat[1], lonLat[0], p.lat, p.lon)))
                .limit(number).map(WeatherApi::place).collect(Collectors.toList()));
    }

    private static Map<String, Object> place(Place place) {
        ZoneId zone = ZoneId.systemDefault();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", place.name);
        bean.put("id", place.id);
        bean.put("lat", String.valueOf(place.lat));
        bean.put("lon", String.valueOf(place.lon));
        bean.put("adm2", place.adm2);
        bean.put("adm1", place.adm1);
        bean.put("country", place.country);
        bean.put("tz", zone.getId());
        bean.put("utcOffset", DateTimeFormatter.ofPattern("xxx").format(ZonedDateTime.now(zone)));
        bean.put("isDst", zone.getRules().isDaylightSavings(Instant.now()) ? "1" : "0");
        bean.put("type", place instanceof Poi ? ((Poi) place).type : "city");
        bean.put("rank", place.rank);
        return bean;
    }

    /** The sky of a date: the same date always gets the same sky. */
    private static Sky sky(City city, LocalDate date) {
        return city.skies.get(date.getDayOfYear() % city.skies.size());
    }

    /** The day's highest temperature: the city's mean drifts a little from day to day. */
    private static int tempMax(City city, LocalDate date) {
        return city.temp + date.getDayOfYear() % 5 - 2 + city.swing / 2;
    }

    private static boolean rainy(String icon) {
        return icon.startsWith("3");
    }

    /** The city's wind, from its direction in degrees, under the wind keys ending in suffix. */
    private static void wind(Map<String, Object> bean, City city, String suffix, int scale, int speed) {
        bean.put("wind360" + suffix, String.valueOf(city.wind360));
        bean.put("windDir" + suffix, WIND_DIRS[Math.round(city.wind360 / 45f) % 8]);
        bean.put("windScale" + suffix, String.valueOf(scale));
        bean.put("windSpeed" + suffix, String.valueOf(speed));
    }

    /** The weather at a time and altitude (m): warmest at 14:00, coldest at 02:00. */
    private static Map<String, Object> at(City city, ZonedDateTime time, int alt) {
        LocalDate date = time.toLocalDate();
        Sky sky = sky(city, date);
        String icon = time.getHour() >= 6 && time.getHour() < 18 ? sky.day : sky.night;
        double daily = Math.cos(2 * Math.PI * (time.getHour() - 14) / 24.0);
        int temp = (int) Math.round(tempMax(city, date) - city.swing / 2.0 + city.swing / 2.0 * daily - alt * 0.006);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("temp", String.valueOf(temp));
        bean.put("icon", icon);
        bean.put("text", sky.text);
        wind(bean, city, "", city.windScale, city.windSpeed);
        bean.put("humidity", String.valueOf(city.humidity));
        bean.put("precip", rainy(icon) ? String.valueOf(city.rain / 8) : "0.0");
        bean.put("pressure", String.valueOf(city.pressure - alt / 9));
        bean.put("cloud", String.valueOf(city.cloud));
        bean.put("dew", String.valueOf(temp - (100 - city.humidity) / 5));
        return bean;
    }

    private static Map<String, Object> now(City city, ZonedDateTime now, int alt) {
        Map<String, Object> bean = at(city, now, alt);
        bean.put("obsTime", TIME.format(now.truncatedTo(ChronoUnit.MINUTES)));
        bean.put("feelsLike", String.valueOf(Integer.parseInt((String) bean.get("temp")) - city.windScale / 2));
        bean.put("vis", String.valueOf(city.vis));
        return bean;
    }

    /** 168 hours (7 days) from this hour. */
    private static List<Map<String, Object>> hourly(City city, ZonedDateTime hour) {
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int i = 0; i < 168; i++) {
            ZonedDateTime time = hour.plusHours(i);
            Map<String, Object> bean = at(city, time, 0);
            bean.put("fxTime", TIME.format(time));
            bean.put("pop", rainy((String) bean.get("icon")) ? "70" : "10");
            hours.add(bean);
        }
        return hours;
    }

    /** 7 days from today. */
    private static List<Map<String, Object>> daily(City city, LocalDate today) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            Sky sky = sky(city, date);
            // Days since a known new moon (2000-01-06), in a 29.53-day cycle.
            double age = (date.toEpochDay() - LocalDate.of(2000, 1, 6).toEpochDay()) % 29.53;
            LocalTime moonRise = LocalTime.parse(city.sunrise).plusMinutes(Math.round(age * 50));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("fxDate", date.toString());
            bean.put("sunrise", city.sunrise);
            bean.put("sunset", city.sunset);
            bean.put("moonRise", moonRise.toString());
            bean.put("moonSet", moonRise.plusMinutes(745).toString());
            bean.put("moonPhase", MOON_PHASES[(int) (age / 29.53 * 8 + 0.5) % 8]);
            bean.put("tempMax", String.valueOf(tempMax(city, date)));
            bean.put("tempMin", String.valueOf(tempMax(city, date) - city.swing));
            bean.put("iconDay", sky.day);
            bean.put("textDay", sky.text);
            bean.put("iconNight", sky.night);
            bean.put("textNight", sky.text);
            wind(bean, city, "Day", city.windScale, city.windSpeed);
            wind(bean, city, "Night", Math.max(1, city.windScale - 1), city.windSpeed * 2 / 3);
            bean.put("humidity", String.valueOf(city.humidity));
            bean.put("precip", rainy(sky.day) ? String.valueOf(city.rain) : "0.0");
            bean.put("pressure", String.valueOf(city.pressure));
            bean.put("vis", String.valueOf(city.vis));
            bean.put("cloud", String.valueOf(city.cloud));
            bean.put("uvIndex", String.valueOf(rainy(sky.day) ? 1 : sky.day.equals("100") ? city.uv : city.uv / 2));
            days.add(bean);
        }
        return days;
    }

    /** Air figures from the AQI: level and category by its bounds, the pollutants in proportion. */
    private static Map<String, Object> air(String name, int aqi, String pubTime) {
        int level = 0;
        while (level < AQI_BOUNDS.length && aqi > AQI_BOUNDS[level]) {
            level++;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pubTime", pubTime);
        bean.put("name", name);
        bean.put("aqi", String.valueOf(aqi));
        bean.put("level", String.valueOf(level + 1));
        bean.put("category", AQI_CATEGORIES[level]);
        bean.put("primary", aqi <= 50 ? "NA" : "PM2.5");
        bean.put("pm10", String.valueOf(aqi * 11 / 10));
        bean.put("pm2p5", String.valueOf(aqi * 7 / 10));
        bean.put("no2", String.valueOf(aqi * 4 / 10));
        bean.put("so2", String.valueOf(aqi / 10));
        bean.put("co", String.valueOf(aqi / 100.0));
        bean.put("o3", String.valueOf(aqi * 8 / 10));
        return bean;
    }

    /** Every index kind at the city's level for it, described with today's weather. */
    private List<Map<String, Object>> indices(City city, LocalDate today) {
        Sky sky = sky(city, today);
        String weather = "今天" + sky.text + "，" + (tempMax(city, today) - city.swing) + "～" + tempMax(city, today) + "℃。";
        List<Map<String, Object>> list = new ArrayList<>();
        for (IndexKind kind : store.indices) {
            int level = Math.min(city.indexLevels.getOrDefault(kind.type, 1), kind.categories.size());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("date", today.toString());
            bean.put("type", kind.type);
            bean.put("name", kind.name);
            bean.put("level", String.valueOf(level));
            bean.put("category", kind.categories.get(level - 1));
            bean.put("text", kind.name + kind.categories.get(level - 1) + "。" + weather);
            list.add(bean);
        }
        return list;
    }

    /** The city's warnings, issued this hour and in force for their hours. */
    private static List<Map<String, Object>> warnings(City city, ZonedDateTime start) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Warning warning : city.warnings) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("pubTime", TIME.format(start));
            bean.put("title", warning.title);
            bean.put("startTime", TIME.format(start));
            bean.put("endTime", TIME.format(start.plusHours(warning.hours)));
            bean.put("status", "active");
            bean.put("level", warning.level);
            bean.put("type", warning.type);
            bean.put("text", warning.text);
            bean.put("sender", warning.sender);
            bean.put("typeName", warning.typeName);
            bean.put("related", "");
            list.add(bean);
        }
        return list;
    }

    /** weather.json. */
    private static final class Store {
        List<City> cities;
        List<Poi> pois;
        List<IndexKind> indices;
    }

    private static class Place {
        String id;
        String name;
        String adm1;
        String adm2;
        String country;
        String rank;
        double lat;
        double lon;
    }

    /** A city and the figures its weather is computed from (temperatures in °C, wind in km/h). */
    private static final class City extends Place {
        int temp;
        int swing;
        int humidity;
        int pressure;
        int wind360;
        int windScale;
        int windSpeed;
        int vis;
        int cloud;
        int uv;
        int aqi;
        double rain;
        String sunrise;
        String sunset;
        List<Sky> skies;
        List<Station> stations;
        Map<String, Integer> indexLevels;
        List<Warning> warnings;
    }

    private static final class Poi extends Place {
        String type;
        int alt;
    }

    private static final class Sky {
        String day;
        String night;
        String text;
    }

    private static final class Station {
        String name;
        int aqi;
    }

    private static final class IndexKind {
        String type;
        String name;
        List<String> categories;
    }

    private static final class Warning {
        String title;
        String level;
        String type;
        String typeName;
        String sender;
        String text;
        int hours;
    }
}
