package org.jalvotia.quadrivium.constants;

/**
 * App-wide values. APP_LOG_NAME is the log tag used by every DAO and the adapter.
 */
public class Constants {
    /** Cantidad máxima de peguntas por ronda. */
    public static final int MAX_QUESTIONS_PER_ROUND = 20;
    /** Nombre de la aplicación utilizado para los mensajes en el log */
    public static final String APP_LOG_NAME = "Quadrivium";
    public static final String APP_PAGE_URL = "http://devsite.example/apps/quadrivium";
    public static final String DEVELOPER_URL = "http://devsite.example/apps/";
}
