/*
 * Turns JSON response strings into the app's model objects (stops, concessions, variants, tickets,
 * cards, fares, favourites, vehicles) and reads a configuration object into the shared
 * Constantes.configuracion. Most methods hand the text to one shared Gson instance, then either
 * return the parsed object as is or copy its fields into the app's own datos classes. Movement,
 * purchasable-title and ticket-activation responses are walked with org.json instead, so single
 * items can be read one by one. Parse errors are caught inside each method and become null, an
 * empty object or a partial list, so callers must check what they get back rather than expect
 * exceptions.
 */
package com.taltaro.milinea.lineasjson;

import android.util.Log;

import com.android.volley.VolleyError;
import com.taltaro.milinea.Constantes;
import com.taltaro.milinea.AppConfig;
import com.taltaro.milinea.lineasjson.apiguaguasparada.APIGMParadaLinea;
import com.taltaro.milinea.lineasjson.apiguaguasparada.ApiGuaguasParada;
import com.taltaro.milinea.lineasjson.datos.Concesion;
import com.taltaro.milinea.lineasjson.datos.Configuracion;
import com.taltaro.milinea.lineasjson.datos.Documentacion;
import com.taltaro.milinea.lineasjson.datos.Punto;
import com.taltaro.milinea.lineasjson.datos.Titulo;
import com.taltaro.milinea.lineasjson.datos.Trazado;
import com.taltaro.milinea.lineasjson.favoritos.ListaFavoritos;
import com.taltaro.milinea.lineasjson.googledirections.GoogleDirections;
import com.taltaro.milinea.lineasjson.movimientos.Movimiento;
import com.taltaro.milinea.lineasjson.movimientos.Recarga;
import com.taltaro.milinea.lineasjson.movimientos.Ticket;
import com.taltaro.milinea.lineasjson.movimientos.Traspaso;
import com.taltaro.milinea.lineasjson.obteneravisos.Avisos;
import com.taltaro.milinea.lineasjson.obtenerconcesioncompleta.Obtenerconcesioncompleta;
import com.taltaro.milinea.lineasjson.obtenerconcesioncompleta.OccParada;
import com.taltaro.milinea.lineasjson.obtenerconcesioncompleta.OccPunto;
import com.taltaro.milinea.lineasjson.obtenerconcesioncompleta.OccRespuesta;
import com.taltaro.milinea.lineasjson.obtenerconcesioncompleta.OccVariante;
import com.taltaro.milinea.lineasjson.obtenerconcesiones.Obtenerconcesiones;
import com.taltaro.milinea.lineasjson.obtenerconcesiones.OcConcesion;
import com.taltaro.milinea.lineasjson.obtenerhorariosweb.Horario;
import com.taltaro.milinea.lineasjson.obtenerhorariosweb.Horarios2;
import com.taltaro.milinea.lineasjson.obtenerinfotarjeta.Tarjeta;
import com.taltaro.milinea.lineasjson.obtenerlineascercanasgps.Linea;
import com.taltaro.milinea.lineasjson.obtenerlineasconcesion.LineasConcesion;
import com.taltaro.milinea.lineasjson.obtenerlineasconcesion.Variante;
import com.taltaro.milinea.lineasjson.obtenerlineasdetallepos.Parada;
import com.taltaro.milinea.lineasjson.obtenerlinparada.Obtenerlinparada;
import com.taltaro.milinea.lineasjson.obtenerlinparada.OlpLinea;
import com.taltaro.milinea.lineasjson.obtenerparada.ObtenerParadaConCodigo;
import com.taltaro.milinea.lineasjson.obtenerparadacercanapordist.Obtenerparadacercanapordist;
import com.taltaro.milinea.lineasjson.obtenerparadacercanapordist.OpcParada;
import com.taltaro.milinea.lineasjson.obtenertitulos.Respuesta;
import com.taltaro.milinea.lineasjson.usuario.Usuario;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vehicles.NearbyVehicle;

public class Convert_lineasjson2lineas 
{
	/**
	 * Shared by every method except ConvertVariantesConcesion, which uses the specially configured
	 * instance declared further down; Gson instances hold no per-call state, so one static copy
	 * serves all calls.
	 */
	private final static Gson gson = new Gson();
	/**
	 * Empty server answer; methods that check it compare exact text, so the same answer with extra
	 * whitespace is not caught here and goes on to Gson instead.
	 */
	private static final String RESPUESTAVACIA = "{\"Respuesta\":\"\"}";

	/**
	 * Reads a single stop lookup into a datos.Parada, copying coordinates, number and name;
	 * returns null for null input, the empty answer, a missing Respuesta or stop, or malformed
	 * JSON.
	 */
	public static com.taltaro.milinea.lineasjson.datos.Parada InfoParada(String json)
	{
		if ((json == null) || json.equals(RESPUESTAVACIA)) return null;
		com.taltaro.milinea.lineasjson.datos.Parada myparada = null;
		try
		{
			ObtenerParadaConCodigo myObtenerParadaConCodigo = gson.fromJson(json, ObtenerParadaConCodigo.class);
            if (myObtenerParadaConCodigo == null || myObtenerParadaConCodigo.getRespuesta() == null) return null;
			com.taltaro.milinea.lineasjson.obtenerparada.Parada parada_gson = myObtenerParadaConCodigo.getRespuesta().getParada();
			if(parada_gson != null)
			{
				myparada = new com.taltaro.milinea.lineasjson.datos.Parada();
				myparada.setLat(parada_gson.getLat());
				myparada.setLon(parada_gson.getLon());
				myparada.setCodigoParada(parada_gson.getNumero());
				myparada.setNombreParada(parada_gson.getNombre());
			}
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return myparada;
	}

	/**
	 * Returns only the Ultfecha field of an alerts answer, or null when the text fails to parse.
	 */
	public static String ConvertAvisos2String(String json)
	{
		String tiempo = null;
		try
		{
			Avisos myAvisos = gson.fromJson(json, Avisos.class);
			tiempo = myAvisos.getUltfecha();
		} 
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return tiempo;
	}

	/**
	 * Builds the concession list in response order; an empty concession array gives null rather
	 * than an empty list, and a syntax error also gives null.
	 */
	public static List<Concesion> ConvertConcesiones2ArrayConcesiones(String json)
	{
		List<Concesion> lconcesiones;
		try
		{
			Obtenerconcesiones myObtenerconcesiones = gson.fromJson(json, Obtenerconcesiones.class);
			List<OcConcesion> lOcConcesion_gson = myObtenerconcesiones.getRespuesta().getConcesiones().getConcesion();
            // Callers get null both for an empty array and for a parse failure, so they cannot
            // tell the two apart.
            if (lOcConcesion_gson.size() < 1) return null;
			lconcesiones = new ArrayList<>();
			int i = 0;
			Concesion myConcesion;
			for(OcConcesion concesion_gson : lOcConcesion_gson)
			{
				myConcesion = new Concesion();
				try
				{
					// A numero that is not an integer, for example "A1", is logged and skipped,
					// leaving the concession's code at whatever Concesion starts with while the
					// rest of its fields are still filled.
					myConcesion.setCodigoConcesion(Integer.parseInt(concesion_gson.getNumero()));
				}
				catch(NumberFormatException nfe)
				{
					if(AppConfig.DEBUG) Log.e("gsma", "error "+nfe.getMessage());
				}
				myConcesion.setNombreConcesion(concesion_gson.getNombre());
				myConcesion.setComercialConcesion(concesion_gson.getComercial());
				myConcesion.setColorConcesion(concesion_gson.getColor());
				// Orden is the position in the response, counted from zero, so three concessions
				// get 0, 1 and 2 whatever their codes are.
				myConcesion.setOrden(i++);
				lconcesiones.add(myConcesion);
			}
			return lconcesiones;
        }
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			lconcesiones = null;
		}
		return lconcesiones;
	}

	/**
	 * Direct Gson mapping of one title; null on a syntax error.
	 */
	public static Titulo ConvertTitulo(String json)
	{
		Titulo mytitulo;
		try
		{
			mytitulo = gson.fromJson(json, Titulo.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			mytitulo = null;
		}
		return mytitulo;
	}

	/**
	 * Copies the parsed titles into a new ArrayList; a syntax error gives an empty list, never
	 * null.
	 */
	public static ArrayList<Titulo> ConvertTitulos(String json)
	{
		ArrayList<Titulo> mitulos;
		try
		{
			Respuesta mRespuesta = gson.fromJson(json, Respuesta.class);
			mitulos = new ArrayList<>(mRespuesta.getTitulos());
		}
		catch (JsonSyntaxException e) 
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			mitulos = new ArrayList<>();
		}
		return mitulos;
	}
	
	// see class ObtenerlineasconcesionVariante_TypeAdapter
	private static final Type type = new TypeToken<List<Variante>>(){}.getType();
	/**
	 * The adapter is registered for List<Variante>, so any field of that type inside
	 * LineasConcesion accepts either a JSON array or a lone object; it is a separate Gson so the
	 * other methods keep default mapping.
	 */
	private static final Gson gsonObtenerlineasconcesionVariante = new GsonBuilder().registerTypeAdapter( type, new ObtenerlineasconcesionVariante_TypeAdapter() ).create();

	/**
	 * Null, empty or malformed text all produce a fresh empty ListaFavoritos, so callers always
	 * get an object to add favourites to.
	 */
	public static ListaFavoritos JsonStringToListaFavoritos(String json)
	{
		if((json==null) || json.isEmpty()) return new ListaFavoritos();
		try
		{
			return gson.fromJson(json, ListaFavoritos.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			return new ListaFavoritos();
		}
	}

	/**
	 * Inverse of JsonStringToListaFavoritos; the catch returns an empty string, which the reader
	 * above turns back into an empty list.
	 */
	public static String FavoritosListaToJsonString(ListaFavoritos myFavoritos)
	{
		try
		{
			return gson.toJson(myFavoritos, ListaFavoritos.class);
        }
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			return "";
		}
	}
	
	/**
	 * Maps a full concession answer, with every variant's route points and stops, into one
	 * Concesion; the two colour strings come from the caller because they are set from the
	 * arguments, not from the response.
	 */
	public static Concesion Json2LineaCompleta(String json, String colorConcesion, String textoColorConcesion)
	{
		if (json == null) return null;
        Concesion concesion;
		try
		{
			Obtenerconcesioncompleta Objobtenerconcesioncompleta = gson.fromJson(json, Obtenerconcesioncompleta.class);
			OccRespuesta OccRespuesta_gson = Objobtenerconcesioncompleta.getRespuesta();
			concesion = new Concesion();
			// Code, commercial name and name come from the Respuesta object, while the code stored
			// on each variant below comes from its own Linea field.
			concesion.setCodigoConcesion(OccRespuesta_gson.getCodigoConcesion());
			concesion.setComercialConcesion(OccRespuesta_gson.getComercial());
			concesion.setNombreConcesion(OccRespuesta_gson.getNombreConcesion());
			concesion.setColorConcesion(colorConcesion);
			concesion.setTextoColorConcesion(textoColorConcesion);
			List<com.taltaro.milinea.lineasjson.datos.Variante> lvariantes = new ArrayList<>();
			List<OccVariante> lOccVariante = OccRespuesta_gson.getVariantes().getVariante();
			for(OccVariante variante_gson : lOccVariante)
			{				
				com.taltaro.milinea.lineasjson.datos.Variante myvariante = new com.taltaro.milinea.lineasjson.datos.Variante();
				myvariante.setCodigoVariante(variante_gson.getCodigo());
				myvariante.setNombreVariante(variante_gson.getNombreVariante());
				myvariante.setCodigoConcesion(variante_gson.getLinea());

				// trazado puntos del recorrido
				Trazado mytrazado = new Trazado();
				List<Punto> lpuntos = new ArrayList<>();
				// The point count is taken from the Pos field, not from the list size, so Pos must
				// not exceed the number of points in Ruta or get(i) throws.
				int numPuntos = variante_gson.getTrazado().getPos();
				OccPunto OccPunto_gson;
				Punto punto;
				for(int i=0;i<numPuntos;i++) // puntos del recorrido
				{
					OccPunto_gson = (OccPunto) variante_gson.getTrazado().getRuta().getPunto().get(i);
					punto = new Punto();
					// Coordinates may use a decimal comma: "28,1234" becomes "28.1234" and parses
					// to 28.1234. Unlike the stops below, no NumberFormatException is caught here,
					// so it leaves this method to the caller.
					punto.setLat(Double.parseDouble(OccPunto_gson.getLat().replace(",", ".")));
					punto.setLon(Double.parseDouble(OccPunto_gson.getLon().replace(",", ".")));
					lpuntos.add(punto);
				}
				mytrazado.setPuntos(lpuntos);				
				myvariante.setTrazado(mytrazado);
				// datos de las paradas
				List<com.taltaro.milinea.lineasjson.datos.Parada> lParadas = new ArrayList<>();
				List<OccParada> lOccParada = variante_gson.getParadas().getParada();
				for(OccParada occparada : lOccParada)
				{
					com.taltaro.milinea.lineasjson.datos.Parada parada = new com.taltaro.milinea.lineasjson.datos.Parada();
					try 
					{
						// A stop whose coordinates fail to parse is logged and still added with
						// its code and name, keeping Parada's initial lat and lon.
						parada.setLat(Double.parseDouble(occparada.getLatitud().replace(",", ".")));
						parada.setLon(Double.parseDouble(occparada.getLongitud().replace(",", ".")));
					}
					catch(NumberFormatException nfe)
					{
						if(AppConfig.DEBUG) Log.e("gsma", "error "+nfe.getMessage());
					}
					parada.setCodigoParada(occparada.getCodigo());
					parada.setNombreParada(occparada.getDescripcion());
					lParadas.add(parada);
				}
				myvariante.setParadas(lParadas);
				lvariantes.add(myvariante);
			}
			concesion.setVariantes(lvariantes);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			concesion = null;
		}
		return concesion;
	}
	
	// Devuelve una lista con todas las variantes, con los comerciales
	public static List<com.taltaro.milinea.lineasjson.datos.Variante> ConvertVariantes(String json)
	{
		if(json==null) return null;
		List<com.taltaro.milinea.lineasjson.datos.Variante> lvariantes;
		try
		{
			com.taltaro.milinea.lineasjson.obtenerlineascercanasgps.Respuesta respuesta = 
					gson.fromJson(json, com.taltaro.milinea.lineasjson.obtenerlineascercanasgps.Respuesta.class);
			lvariantes = new ArrayList<>();
			for(Linea linea : respuesta.getLineas())
			{
				com.taltaro.milinea.lineasjson.datos.Variante myvar = new com.taltaro.milinea.lineasjson.datos.Variante();
				String numerolinea = linea.getNumeroLinea();
				String cadena[];
				// "12-3" splits into concession 12 and variant 3; a number without a dash yields
				// one part, so both codes stay unset while the name, commercial name and colour
				// are still filled.
				cadena = numerolinea.split("-");
				try
				{
                    if (cadena.length > 1)
                    {
                        // If the first part parses and the second does not, the concession code is
                        // already set when the exception is caught, so the variant keeps a
                        // concession code with no variant code.
                        myvar.setCodigoConcesion(Integer.parseInt(cadena[0]));
                        myvar.setCodigoVariante(Integer.parseInt(cadena[1]));
                    }
				} 
				catch(NumberFormatException nfe)
				{
					if(AppConfig.DEBUG) Log.e("gsma", "error "+nfe.getMessage());
				}
				myvar.setNombreVariante(linea.getNombreLinea());
				myvar.setComercialConcesion(linea.getComercial());
				myvar.setColorConcesion(linea.getColor());
				lvariantes.add(myvar);
			}
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			lvariantes = null;
		}
		return lvariantes;
	}
	
	// Devuelve la clase Concesion con las variantes y con los comerciales en cada una de las variantes.
	public static Concesion ConvertVariantesConcesion(Concesion miconcesion, String json)
	{
		try
		{
			// Uses the adapter-backed Gson so a concession with a single variant, sent as an
			// object instead of an array, still yields a one-item list.
			LineasConcesion Objlineaconcesion = gsonObtenerlineasconcesionVariante.fromJson(json, LineasConcesion.class);
			
			List<com.taltaro.milinea.lineasjson.datos.Variante> lvariantes = new ArrayList<>();
			
			// If any level down to the variant list is missing, the loop is skipped and the
			// concession is given an empty list, replacing any variants it held.
			if((Objlineaconcesion.getRespuesta() != null)
			&& (Objlineaconcesion.getRespuesta().getVariantes() != null)
			&& (Objlineaconcesion.getRespuesta().getVariantes().getVariante() != null) )
			for(Variante variante_gson : Objlineaconcesion.getRespuesta().getVariantes().getVariante())
			{
				// Null entries are skipped so one gap does not stop the rest of the list.
				if(variante_gson != null)
				{
					com.taltaro.milinea.lineasjson.datos.Variante myvar = new com.taltaro.milinea.lineasjson.datos.Variante();				
					myvar.setCodigoConcesion(variante_gson.getLinea());
					myvar.setCodigoVariante(variante_gson.getCodigo());
					myvar.setNombreVariante(variante_gson.getNombreVariante());					
					myvar.setComercialConcesion(miconcesion.getComercialConcesion());
					myvar.setColorConcesion(miconcesion.getColorConcesion());
					myvar.setTextoColorConcesion(miconcesion.getTextoColorConcesion());
					lvariantes.add(myvar);
				}
			}
			miconcesion.setVariantes(lvariantes);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			// The parse fails before setVariantes runs, so the caller's object is left unchanged,
			// but null is returned in its place.
			miconcesion = null;
		}
		return miconcesion;
	}

	/*
	List<com.taltaro.milinea.lineasjson.datos.Variante>  -- lineasjson.datos --
	Devuelve una lista con las variantes, sin paradas
	*/
	public static List<com.taltaro.milinea.lineasjson.datos.Variante> Json2VarianteInfoArray(String json)
	{
		if(json==null) return null;
		// Stays null when any level of the answer is missing or the text is malformed, so an empty
		// list only means the answer held an empty line array.
		List<com.taltaro.milinea.lineasjson.datos.Variante> lvariante = null;
		try
		{
			Obtenerlinparada respuesta = gson.fromJson(json, Obtenerlinparada.class);
			if( (respuesta.getRespuesta() != null)
			&&  (respuesta.getRespuesta().getLineas() != null)
			&&  (respuesta.getRespuesta().getLineas().getLinea() != null) )
			{
				List<OlpLinea> lineasjson = respuesta.getRespuesta().getLineas().getLinea();
				lvariante = new ArrayList<>();
				for(OlpLinea variante_gson : lineasjson)
				{
					com.taltaro.milinea.lineasjson.datos.Variante myvariante = new com.taltaro.milinea.lineasjson.datos.Variante();
					myvariante.setCodigoConcesion(variante_gson.getConcesion());
					myvariante.setCodigoVariante(variante_gson.getNumeroLinea());
					myvariante.setNombreVariante(variante_gson.getNombreLinea());
					myvariante.setNombreConcesion(variante_gson.getNombreConcesion());
					myvariante.setComercialConcesion(variante_gson.getComercial());
					myvariante.setColorConcesion(variante_gson.getColor());
					lvariante.add(myvariante);
				}
			}
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return lvariante;
	}
	
	/**
	 * Returns Gson's stop list for a line detail answer unchanged; null for null input or a syntax
	 * error.
	 */
	public static List<com.taltaro.milinea.lineasjson.obtenerlineasdetallepos.Parada> DetalleLineaPos(String json)
	{
		if(json==null) return null;
		List<com.taltaro.milinea.lineasjson.obtenerlineasdetallepos.Parada> paradas = null;
		try
		{
			com.taltaro.milinea.lineasjson.obtenerlineasdetallepos.Respuesta respuesta = 
					gson.fromJson(json, com.taltaro.milinea.lineasjson.obtenerlineasdetallepos.Respuesta.class);
			paradas = respuesta.getParadas();
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return paradas;
	}	
	
	/**
	 * Returns the sales points exactly as parsed; null for null input or malformed text.
	 */
	public static List<com.taltaro.milinea.lineasjson.obtenerpuntosdeventa.Punto> PuntosDeVenta(String respuesta)
	{
		if(respuesta==null) return null;
		List<com.taltaro.milinea.lineasjson.obtenerpuntosdeventa.Punto> myPuntos = null;
		try
		{
			com.taltaro.milinea.lineasjson.obtenerpuntosdeventa.Respuesta Objpuntos = 
					gson.fromJson(respuesta, com.taltaro.milinea.lineasjson.obtenerpuntosdeventa.Respuesta.class);
			myPuntos = Objpuntos.getPuntos();
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return myPuntos;
	}
	
	/**
	 * Returns the timetable list as parsed; null for null input or a syntax error.
	 */
	public static List<Horario> Horarios2(String horarios)
	{
		if(horarios==null) return null;
		List<Horario> mihorario = null;
		try
		{
			Horarios2 myhorarios2 = gson.fromJson(horarios, Horarios2.class);
			mihorario = myhorarios2.getHorarios();			
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
		}
		return mihorario;
	}	
	
	/**
	 * Converts nearby stops to datos.Parada; the empty answer, a missing Respuesta, a missing stop
	 * list or malformed text each give null. Input must not be null, since equals is called on it.
	 */
	public static List<com.taltaro.milinea.lineasjson.datos.Parada> ParadasCercanas(String respuesta)
	{
		if (respuesta.equals("{\"Respuesta\":\"\"}")) return null;
		List<com.taltaro.milinea.lineasjson.datos.Parada> lparadas;
		try
		{
			Obtenerparadacercanapordist myparadas = gson.fromJson(respuesta, Obtenerparadacercanapordist.class);
			if(myparadas.getRespuesta() == null) return null;
			List<OpcParada> lOpcParada = myparadas.getRespuesta().getParada();
            if (lOpcParada == null) return null;
            lparadas = new ArrayList<>();
            for (OpcParada paradaserial : lOpcParada)
            {
                com.taltaro.milinea.lineasjson.datos.Parada myparada = new com.taltaro.milinea.lineasjson.datos.Parada();
                try 
                {
                    // Decimal commas are replaced before parsing, so "-15,42" reads as -15.42; on
                    // failure the stop is kept with only its number and name.
                    myparada.setLat(Double.parseDouble(paradaserial.getLat().replace(",", ".")));
                    myparada.setLon(Double.parseDouble(paradaserial.getLon().replace(",", ".")));
                }
                catch(NumberFormatException nfe)
                {
                    if(AppConfig.DEBUG) Log.e("gsma", "error "+nfe.getMessage());
                }
                myparada.setCodigoParada(paradaserial.getNumero());
                myparada.setNombreParada(paradaserial.getNombre());
                lparadas.add(myparada);

            }

        }
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			lparadas = null;
		}
		return lparadas;
	}

	/**
	 * Reads a Movimientos array with org.json and maps each element to a Ticket through Gson,
	 * tagging it with tipo 0; the two methods below do the same with tipo 1 and 2.
	 */
	public static ArrayList<Movimiento> ObtenerTicketsMovimientos(String respuesta)
	{
		if (respuesta == null) return null;
		ArrayList<Movimiento> listaTitulos = new ArrayList<Movimiento>();
		try
		{
			JSONObject object = new JSONObject(respuesta);
			// getJSONArray runs before the has check, so a missing Movimientos key throws here, is
			// caught below, and an empty list is returned.
			JSONArray listaMovimientos = object.getJSONArray("Movimientos");
			if(object.has("Movimientos"))
			{
				for (int i = 0; i < listaMovimientos.length(); i++)
				{
					JSONObject jsonSuporte = listaMovimientos.getJSONObject(i);
					Movimiento movimiento = new Movimiento();
					movimiento.tipo = 0;
					try
					{
                        // Each element is mapped on its own, so one malformed movement is logged
                        // and dropped while the others are still returned.
                        movimiento.concepto = gson.fromJson(jsonSuporte.toString(), Ticket.class);
                        listaTitulos.add(movimiento);
                    }
					catch (JsonSyntaxException e)
					{
                        if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
					}
				}
			}
		}
		catch (JSONException e) { e.printStackTrace(); }
		return listaTitulos;
	}

	/**
	 * Same flow as ObtenerTicketsMovimientos but each element becomes a Traspaso with tipo 1; a
	 * missing Movimientos key likewise ends in the catch and an empty list.
	 */
	public static ArrayList<Movimiento> ObtenerTraspasosMovimientos(String respuesta)
	{
		if (respuesta == null) return null;
		ArrayList<Movimiento> listaTitulos = new ArrayList<Movimiento>();
		try
		{
			JSONObject object = new JSONObject(respuesta);
			JSONArray listaMovimientos = object.getJSONArray("Movimientos");
			if(object.has("Movimientos"))
			{
				for (int i = 0; i < listaMovimientos.length(); i++)
				{
					JSONObject jsonSuporte = listaMovimientos.getJSONObject(i);
					Movimiento movimiento = new Movimiento();
					movimiento.tipo = 1;
					try
					{
                        movimiento.concepto = gson.fromJson(jsonSuporte.toString(), Traspaso.class);
                        listaTitulos.add(movimiento);
                    }
					catch (JsonSyntaxException e)
					{
                        if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
					}
				}
			}
		}
		catch (JSONException e) { e.printStackTrace(); }
		return listaTitulos;
	}

	/**
	 * Recharge version, tipo 2; it checks for Movimientos before reading the array, so a missing
	 * key gives an empty list without going through the catch.
	 */
	public static ArrayList<Movimiento> ObtenerRecargas(String respuesta)
	{
		if (respuesta == null) return null;
		ArrayList<Movimiento> listaTitulos = new ArrayList<Movimiento>();
		try
		{
			JSONObject object = new JSONObject(respuesta);
			if(object.has("Movimientos"))
			{
				JSONArray listaMovimientos = object.getJSONArray("Movimientos");
				for (int i = 0; i < listaMovimientos.length(); i++)
				{
					JSONObject jsonSuporte = listaMovimientos.getJSONObject(i);
					Movimiento movimiento = new Movimiento();
					movimiento.tipo = 2;
					try
					{
                        movimiento.concepto = gson.fromJson(jsonSuporte.toString(), Recarga.class);
                        listaTitulos.add(movimiento);
                    }
					catch (JsonSyntaxException e)
					{
                        if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
					}
				}
			}
		}
		catch (JSONException e) { e.printStackTrace(); }
		return listaTitulos;
	}
	
	/**
	 * Parses titles the user can buy, each with its list of required documents; title and document
	 * fields are read one by one with org.json.
	 */
	public static ArrayList<Titulo> ObtenerListadoTitulosParaAdquirir(String respuesta)
	{
		if (respuesta == null) return null;
		ArrayList<Titulo> listaTitulos = new ArrayList<Titulo>();
		try
		{
			JSONObject object = new JSONObject(respuesta);
			if(object.has("Titulos"))
			{
				JSONArray listaJsTitulos = object.getJSONArray("Titulos");
				for (int i = 0; i < listaJsTitulos.length(); i++)
				{
					JSONObject jsonTitulo = listaJsTitulos.getJSONObject(i);
					Titulo tituloPA1 = new Titulo();
					// tituloID is the only required field: a title without it throws here, ending
					// the whole loop so later titles are not read, though earlier ones are kept.
					tituloPA1.tituloID = jsonTitulo.getInt("tituloID");
					if(jsonTitulo.has("nombre"))
						tituloPA1.nombre = jsonTitulo.getString("nombre");
					if(jsonTitulo.has("urlPoliticaDatos"))
						tituloPA1.urlPoliticaDatos = jsonTitulo.getString("urlPoliticaDatos");
					if(jsonTitulo.has("urlCondiciones"))
						tituloPA1.urlCondiciones = jsonTitulo.getString("urlCondiciones");
					// The document list is created for every title, so it is empty rather than
					// null when the title has no Documentacion array.
					tituloPA1.listadoDocumentacion = new ArrayList<Documentacion>();
					if(jsonTitulo.has("Documentacion"))
					{
						JSONArray listaDocumentacion = jsonTitulo.getJSONArray("Documentacion");
						for (int j = 0; j < listaDocumentacion.length(); j++)
						{
							JSONObject jsonDocumentacion = listaDocumentacion.getJSONObject(j);
							Documentacion documentacion = new Documentacion();
							if(jsonDocumentacion.has("descripcion"))
								documentacion.descripcion = jsonDocumentacion.getString("descripcion");
							if(jsonDocumentacion.has("parametroEnvio"))
								documentacion.parametroEnvio = jsonDocumentacion.getString("parametroEnvio");
							tituloPA1.listadoDocumentacion.add(documentacion);
						}
					}
					listaTitulos.add(tituloPA1);
				}
			}
		}
		catch (JSONException e) { e.printStackTrace(); }
		return listaTitulos;
	}
	
	/**
	 * User profile mapping; a syntax error gives an empty Usuario instead of null, so callers
	 * always receive an object for non-null input.
	 */
	public static Usuario InfoPerfilUsuario(String respuesta)
	{
		if (respuesta==null) return null;
		Usuario usuario;
		try
		{
			usuario = gson.fromJson(respuesta, Usuario.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			usuario = new Usuario();
		}
		return usuario;
	}

	/**
	 * Direct Gson mapping of one ticket; null for null input or malformed text.
	 */
	public static Ticket InfoTicket(String respuesta)
	{
		if (respuesta==null) return null;
		Ticket infoTicket;
		try
		{
			infoTicket = gson.fromJson(respuesta, Ticket.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			infoTicket = null;
		}
		return infoTicket;
	}
	
	/**
	 * Direct Gson mapping of one recharge; null for null input or malformed text.
	 */
	public static Recarga InfoRecarga(String respuesta)
	{
		if (respuesta==null) return null;
		Recarga infoRecarga;
		try
		{
			infoRecarga = gson.fromJson(respuesta, Recarga.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			infoRecarga = null;
		}
		return infoRecarga;
	}
	
	/**
	 * Card lookup; the empty answer is treated like null input and returns null.
	 */
	public static Tarjeta TarjetaConCodigo(String respuesta)
	{
		if ((respuesta==null) || respuesta.equals("{\"Respuesta\":\"\"}")) return null;
		Tarjeta mitarjeta;
		try
		{
			mitarjeta = gson.fromJson(respuesta, Tarjeta.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			mitarjeta = null;
		}
		return mitarjeta;
	}
	
	/**
	 * Fare answer mapped as is; null for null input, the empty answer or a syntax error.
	 */
	public static com.taltaro.milinea.lineasjson.obtenertarifas.Respuesta Tarifas(String respuesta)
	{
		if ((respuesta==null) || respuesta.equals("{\"Respuesta\":\"\"}")) return null;
		com.taltaro.milinea.lineasjson.obtenertarifas.Respuesta mitarifa;
		try
		{
			mitarifa = gson.fromJson(respuesta, com.taltaro.milinea.lineasjson.obtenertarifas.Respuesta.class);
		}
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			mitarifa = null;
		}
		return mitarifa;
	}
	
	/**
	 * Updates the given ticket in place with the activation answer instead of returning a new
	 * object; infoTicket must be non-null when the answer parses.
	 */
	public static void ActivarTicket(String respuesta, Ticket infoTicket)
	{
		if(respuesta == null) return;
		try
		{
			JSONObject jsonSuporte = new JSONObject(respuesta);
			if(jsonSuporte.has("qr")) infoTicket.setQr(jsonSuporte.getString("qr"));
			// isNull is true both when the key is missing and when it holds JSON null, so the time
			// limit is only set when a value is present.
			if(!jsonSuporte.isNull("tiempo_limite")) infoTicket.setTiempo_limite(jsonSuporte.getInt("tiempo_limite"));
			if(jsonSuporte.has("fecha_activacion")) infoTicket.setFecha_activacion(jsonSuporte.getString("fecha_activacion"));
			if(jsonSuporte.has("tipoTitulo")) infoTicket.setTipoTitulo(jsonSuporte.getString("tipoTitulo"));
			if(jsonSuporte.has("ticketID")) infoTicket.setTicketID(jsonSuporte.getInt("ticketID"));
			if(jsonSuporte.has("precio")) infoTicket.setPrecio(jsonSuporte.getString("precio"));
			// Fields are set in order, so a JSONException on one key leaves the fields above it
			// already changed and those after it untouched.
			if(jsonSuporte.has("fecha_servidor")) infoTicket.setFecha_servidor(jsonSuporte.getString("fecha_servidor"));
		}
		catch (JSONException e) { e.printStackTrace(); }
	}

	//////////////////////////////////////////////////////////////
	/////////       Funciones de Google Directions     ////////////
	//////////////////////////////////////////////////////////////
	public static GoogleDirections Json2GoogleDirections(String json)
	{
		GoogleDirections gDirections;
		try
		{
			gDirections = gson.fromJson(json, GoogleDirections.class);
		}
		catch(JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			gDirections = null;
		}
		return gDirections;
	}

	/**
	 * Reads an error response body as UTF-8 JSON; null when there is no response or body, or when
	 * the body is not a JSON object.
	 */
	public static JSONObject ResponseBodyErrorVolley(VolleyError error)
	{
		if(error.networkResponse != null && error.networkResponse.data != null)
		try 
		{
			return new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Replaces the shared Constantes.configuracion with a new object, then fills its terms and
	 * legal-notice URL maps keyed by language.
	 */
	public static void ConfiguracionApp(JSONObject joConfiguracion)
	{
		// guarda los datos en Constantes.configuracion
		Constantes.configuracion = new Configuracion();
		if(joConfiguracion == null) return;
        try
		{
			JSONArray jaTerminosYCondiciones;
			if(joConfiguracion.has("terminos_y_condiciones"))
			{
				Constantes.configuracion.urlTerminosYCondiciones = new HashMap<>();
				jaTerminosYCondiciones = joConfiguracion.getJSONArray("terminos_y_condiciones");
				JSONObject joAux;
				for(int i=0; i<jaTerminosYCondiciones.length(); i++)
				{
					joAux = jaTerminosYCondiciones.getJSONObject(i);
					// Entries without both l and t are skipped; a repeated language keeps the last
					// URL seen, since put overwrites.
					if(joAux.has("l")
					&& joAux.has("t"))
					Constantes.configuracion.urlTerminosYCondiciones.put(
							joAux.getString("l"), // idioma
							joAux.getString("t"));// url
				}
			}
			// Each map is only created when its key is present; otherwise it keeps whatever
			// Configuracion sets by default.
			if(joConfiguracion.has("aviso_legal"))
			{
				Constantes.configuracion.urlAvisoLegal = new HashMap<>();
				JSONArray jaAvisoLegal = joConfiguracion.getJSONArray("aviso_legal");
				JSONObject joAux;
				for(int i=0; i<jaAvisoLegal.length(); i++)
				{
					joAux = jaAvisoLegal.getJSONObject(i);
					if(joAux.has("l")
					&& joAux.has("t"))
					Constantes.configuracion.urlAvisoLegal.put(
							joAux.getString("l"), // idioma
							joAux.getString("t"));// url
				}
			}
		}
		catch (JSONException e)
		{
			// On an error part-way, the configuration keeps the entries read so far.
			e.printStackTrace();
		}
	}

	//////////////////////////////////////////////////////////////
	///////////////           Api Guaguas           //////////////
	//////////////////////////////////////////////////////////////
	public static ArrayList<NearbyVehicle> VehiculosCercanosApiGuaguas(String jsonLineas, String codigoComercial)
	{
		try
		{
			ApiGuaguasParada apiGuaguasParada = gson.fromJson(jsonLineas, ApiGuaguasParada.class);
			List<APIGMParadaLinea> lineas = apiGuaguasParada.getLineas();
			ArrayList<NearbyVehicle> vehiculos = new ArrayList<>();
			NearbyVehicle vehiculo;
			// No lines gives a one-item list holding a vehicle marked invalido, so callers can
			// tell "no data" from a filter that matched nothing, which returns an empty list.
			if (lineas == null || lineas.size() == 0)
			{
				vehiculo = new NearbyVehicle();
				vehiculo.invalido = true;
				vehiculos.add(vehiculo);
				return vehiculos;
			}
            for (APIGMParadaLinea aparada : lineas)
            {
                if (codigoComercial != null && !Convert_lineasjson2lineas.equalsCodigoComercial(codigoComercial, aparada.getNumero())) continue;
                vehiculo = Convert_lineasjson2lineas.vehiculoCercanoApiGuaguas(aparada);
                vehiculos.add(vehiculo);
			}
			return vehiculos;
		} 
		catch (JsonSyntaxException e)
		{
            if(AppConfig.DEBUG) Log.e("gsmaGSON", e.toString());
			// Malformed JSON gives null, a third outcome besides the marker list and the filtered
			// list.
			return null;
		}
	}

	// antes de llamar a esta funcion ya se comprovo que no sea null
	@SuppressWarnings("SwitchStatementWithoutDefaultBranch")
	private static boolean equalsCodigoComercial(String CodigoComercialVeh, String CodigoComercialPar)
	{
		switch(CodigoComercialVeh)
		{
			case "61": CodigoComercialVeh = "L1";
				break;
			case "62": CodigoComercialVeh = "L2";
				break;
			case "63": CodigoComercialVeh = "L3";
				break;
		}
		// The rewritten value is compared, so after the rewrite "62" no longer matches a stop line
		// numbered "62".
		if (CodigoComercialVeh.equals(CodigoComercialPar))
			return true;
        else if (CodigoComercialVeh.equals("59")
			  && (CodigoComercialPar.equals("50") || CodigoComercialPar.equals("55")))
			return true;
		return false;
	}

	/**
	 * Builds a vehicle from one line entry; the answer carries no plate or vehicle id, so those
	 * are empty strings, and instante is always true.
	 */
	private static NearbyVehicle vehiculoCercanoApiGuaguas(APIGMParadaLinea linea)
	{
		String destino = linea.getDestino(); // termino
		String matricula = "";
		String tiempoPrevisto = linea.getLlegada(); // instante
		boolean instante = true;
		String CodigoComercial = linea.getNumero(); // numlinea
		String id_vehic = "";
		NearbyVehicle vehiculo = new NearbyVehicle(destino, matricula, tiempoPrevisto, instante, CodigoComercial, id_vehic);
		return vehiculo;
	}



	//////////////////////////////////////////////////////////////
	//////////    Adaptadores para funciones de gson    ///////////
	//////////////////////////////////////////////////////////////
	private static class ObtenerlineasconcesionVariante_TypeAdapter implements JsonDeserializer<List<Variante>> 
	{
		@Override
		public List<Variante> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) 
		{
			List<Variante> mivariantes = new ArrayList<>();			
			// An array is read element by element, each with the context so Variante keeps its
			// normal mapping.
			if(json.isJsonArray()) // es un array de objetos
			{
				for (final JsonElement elemento : json.getAsJsonArray()) // recorre cada elemento del array
				{
					mivariantes.add(context.deserialize(elemento, Variante.class));
				}
			} 
			else if (json.isJsonObject()) // es un objeto solo
			{				
				// A lone object becomes a one-item list, so callers iterate the same way in both
				// cases.
				mivariantes.add(context.deserialize(json, Variante.class));
			} 
			else 
			{
			  // This RuntimeException is not a JsonSyntaxException, so the catch in
			  // ConvertVariantesConcesion does not handle it and it reaches that method's caller.
			  throw new RuntimeException("Tipo JSON no esperado: " + json.getClass());
			}
			return mivariantes;
		}
	}
}
