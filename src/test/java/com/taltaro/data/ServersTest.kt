/*
 * Wires each network module by hand, as the DI graph would, from one shared HTTP client and the
 * Robolectric application. It then calls one service method per back end and checks the values
 * returned. Every test begins with Backend.start from setUp. Sign-in tests go through login, which
 * transforms the password before sending it. Refusals are read through error, which parses an
 * error body into APILoginErrorResponse. Tests that act for a user log in first and reuse the
 * session's userID and accessToken.
 */
package com.taltaro.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.parkings.APIParkingPost
import com.taltaro.data.api.model.sign.APILoginErrorResponse
import com.taltaro.data.api.model.sign.APILoginResponse
import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import com.taltaro.data.network_source.GuaGuasHttpClient
import com.taltaro.data.network_source.allbusstops.BusStopService
import com.taltaro.data.network_source.balance.BalanceService
import com.taltaro.data.network_source.balance_transfer.BalanceTransferService
import com.taltaro.data.network_source.di.module.*
import com.taltaro.data.network_source.directions.DirectionsServices
import com.taltaro.data.network_source.faq.FaqService
import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService
import com.taltaro.data.network_source.lines.LineService
import com.taltaro.data.network_source.neareststops.NearestStopService
import com.taltaro.data.network_source.news.NewsService
import com.taltaro.data.network_source.notices.NoticesService
import com.taltaro.data.network_source.occupation.OccupationService
import com.taltaro.data.network_source.parkings.ParkingsService
import com.taltaro.data.network_source.poi.PoisService
import com.taltaro.data.network_source.rates.RatesService
import com.taltaro.data.network_source.sign.SignServices
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService
import com.taltaro.data.network_source.stoptimes.StopTimesService
import com.taltaro.data.network_source.ticketgeneration.TicketManagementService
import com.taltaro.data.network_source.topups.TopUpsService
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService
import com.taltaro.milinea.enums.ErrorLoginCode
import com.taltaro.milinea.enums.ErrorTicketGenerationCode
import com.taltaro.milinea.extensions.fromJsonTo
import com.taltaro.milinea.extensions.toSha1
import com.taltaro.milinea.support.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The app's Retrofit modules, pointed at the back-end stand-in by stub.backend.url: one test per server. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    /**
     * Robolectric's application object is the Context that every Retrofit provider below receives.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One client instance is shared by every Retrofit built in these tests.
     */
    private val client = GuaGuasHttpClient()
    /**
     * This is the Cache-Control value for the parkings and Sitycleta calls. max-age is 60 × 60 ×
     * 24 × 7 = 604800 seconds, one week, and max-stale=0 with min-fresh=0 adds no slack either
     * way.
     */
    private val cache = "max-age=${60 * 60 * 24 * 7}, max-stale=0, min-fresh=0"

    @Before
    fun setUp() {
        // Runs before every test, so each request below has a server to reach.
        Backend.start()
    }

    /**
     * Builds the sign stack from the inside out: the sign Retrofit, its API client, SignServices,
     * then the object provideSign returns. A fresh chain is built on each call.
     */
    private fun sign() = SignModule.provideSign(SignServices(SignModule.provideBalanceSignApiClient(RetrofitModule.provideRetrofitApiSign(client, context))))

    /**
     * login is a suspend call, so runBlocking waits for it. The password defaults to Secret123 and
     * is sent through toSha1, then uppercased with Locale.ROOT so the result does not depend on
     * the default locale.
     */
    private fun login(email: String, password: String = "Secret123") = runBlocking { sign().login(email, password.toSha1().uppercase(Locale.ROOT)) }

    /**
     * The !! makes the test fail with an exception when the parse gives null.
     */
    private fun error(body: String?) = body.fromJsonTo<APILoginErrorResponse>(APILoginErrorResponse::class.java)!!

    @Test
    fun viajerosServer() = runBlocking {
        // Nearest stops and card balance share the general Retrofit from provideRetrofit.
        val retrofit = RetrofitModule.provideRetrofit(client, context)
        val stops = NearestStopModule.provideNearestStop(NearestStopService(NearestStopModule.provideNearestStopApiClient(retrofit)), NearestStopModule.nearestStopProcessor())
            .getNearestStop(28.09955, -15.41481, 300)
        // Only the first stop returned is checked, and its code must be 101. The !! fails the test
        // on a null list.
        assertEquals(101, stops!!.first().code)
        val card = BalanceModule.provideBalance(BalanceService(BalanceModule.provideBalanceApiClient(retrofit)), BalanceModule.balanceProcessor())
            .getUserCardBalance(1234567890)
        // The balance comes back as text with a decimal comma and is compared as a string.
        assertEquals("8,50", card.balance)
    }

    @Test
    fun guaguasServer() = runBlocking {
        // Stop times use their own Retrofit, and stop 101 is the same stop the nearest-stop check
        // expects first.
        val retrofit = RetrofitModule.provideRetrofitApiGuaguas(client, context)
        val times = StopTimeModule.provideStopTimes(StopTimesService(StopTimeModule.provideStopTimeApiClient(retrofit)), StopTimeModule.provideStopTimeProcessor())
            .getStopTimes(101)
        assertEquals("Teatro Pérez Galdós", times!!.name)
    }

    @Test
    fun signServer() {
        val response = login("ana@example.com")!!
        // A successful login must answer HTTP 200 with a body whose userID is 1001. The raw body
        // is read as a string before JSON parsing.
        assertEquals(200, response.code())
        assertEquals("1001", response.body()?.string().fromJsonTo<APILoginResponse>(APILoginResponse::class.java)!!.userID)
    }

    /** The login codes LoginFragment.decodeError switches on. */
    @Test
    fun loginRefusals() {
        // An unverified account is refused with HTTP 400 and the status of
        // ErrorLoginCode.VerificationCode.
        val unverified = login("pendiente@example.com")!!
        assertEquals(400, unverified.code())
        assertEquals(ErrorLoginCode.VerificationCode.code, error(unverified.errorBody()?.string()).status)
        val deactivated = login("baja@example.com")!!
        // For the deactivated account only the status 608 is checked, not the HTTP code.
        assertEquals("608", error(deactivated.errorBody()?.string()).status)
        // A wrong password for a known account must also give a 400 with a non-empty message. The
        // wording of that message is not pinned.
        val wrong = login("ana@example.com", "Wrong123")!!
        assertEquals(400, wrong.code())
        assertTrue(error(wrong.errorBody()?.string()).message.isNotEmpty())
    }

    /** luis (title 5002) holds 0,50 €: a transfer of 1,00 and a ticket of 0,85 are refused. */
    @Test
    fun refusedWhenShort() = runBlocking {
        // The session from luis's login supplies the userID and accessToken that both refused
        // requests send.
        val session = login("luis@example.com")!!.body()?.string().fromJsonTo<APILoginResponse>(APILoginResponse::class.java)!!
        // Transfers and ticket generation both go through the sign Retrofit.
        val retrofit = RetrofitModule.provideRetrofitApiSign(client, context)
        val transfer = BalanceTransferModule.balanceTransfer(BalanceTransferService(BalanceTransferModule.provideBalanceTransferApiClient(retrofit)))
            .transferBalance(session.userID, session.accessToken, APIBalanceTransferPost("12345678Z", 5002, "1,00"))!!
        assertEquals(400, transfer.code())
        // The transfer refusal is matched loosely: its error body only has to contain 609.
        assertTrue(transfer.errorBody()!!.string().contains("609"))
        val ticket = TicketGenerationModule.provideTicketGenerator(TicketManagementService(TicketGenerationModule.provideTicketGeneratorApiClient(retrofit)), TicketGenerationModule.ticketGeneratorProcessor())
            .generateNewTicket(session.accessToken, "es", APITicketManagementPost(1002, 5002))!!
        assertEquals(400, ticket.code())
        val refusal = error(ticket.errorBody()?.string())
        // Unlike the transfer, the ticket refusal is parsed, and it must carry NoCredit's code and
        // the Spanish message.
        assertEquals(ErrorTicketGenerationCode.NoCredit.code, refusal.status)
        assertEquals("Saldo insuficiente.", refusal.message)
    }

    @Test
    fun ratesServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiRates(client, context)
        val rates = RatesModule.provideRates(RatesService(RatesModule.provideBalanceRatesApiClient(retrofit)), RatesModule.provideRatesProcessor()).getRates()
        // Rates are checked only by the name of the first entry.
        assertEquals("Single ticket", rates.first().name)
    }

    @Test
    fun directionsServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiDirections(client, context)
        val directions = DirectionsModule.provideDirections(DirectionsServices(DirectionsModule.provideBalanceDirectionsApiClient(retrofit)))
            .getDirections("28.1372,-15.4367", "28.09955,-15.41481", "key")
        // The status must be OK before the routes are read. The !! on routes fails the test when
        // the response has none.
        assertEquals("OK", directions!!.status)
        // the options come in order of arrival, which follows the clock: line 1 is one of them
        assertTrue("1" in directions.routes!!.map { r -> r.legs.first().steps.first { it.travelMode == "TRANSIT" }.transitDetails?.line?.shortName })
    }

    /** Notices, news and FAQ: the three RSS feeds through the strict TikXml models. */
    @Test
    fun noticesServer() = runBlocking {
        // All three feeds come from the one Retrofit built by provideRetrofitApiNotices, and only
        // the first item of each is checked.
        val retrofit = RetrofitModule.provideRetrofitApiNotices(client, context)
        val notices = NoticesModule.providesNotices(NoticesService(NoticesModule.provideNoticesApiClient(retrofit)), NoticesModule.provideNoticesProcessor()).getNotices()
        assertEquals("Obras en Mesa y López", notices.first().title)
        val news = NewsModule.providesNews(NewsService(NewsModule.provideNoticesApiClient(retrofit)), NewsModule.provideNewsProcessor()).getNews()
        assertEquals("Nueva parada en Guanarteme", news.first().title)
        val faq = FaqModule.providesFaq(FaqService(FaqModule.provideFaqApiClient(retrofit)), FaqModule.provideFaqProcessor()).getFaq()
        assertEquals("¿Cómo recargo el Bono Virtual?", faq.first().question)
    }

    /** Card movements: top-ups of a virtual title and validations of a tourist card (same host, two Retrofits). */
    @Test
    fun topUpsServer() = runBlocking {
        // Top-ups and tourist-card movements each get their own Retrofit provider and API client,
        // though both take an APITopUpPost.
        val topUps = TopUpsModule.provideTopUps(TopUpsService(TopUpsModule.provideMovementsApiClientTopUps(RetrofitModule.provideRetrofitApiTopUps(client, context))), TopUpsModule.provideTopUpsProcessor())
            .getTopUps(APITopUpPost("u", "p", "VLPA-5001", 20, 1))
        // The last top-up in the list, not the first, must be 10,00.
        assertEquals("10,00", topUps.last().amount)
        val tourist = TouristCardMovementsModule.provideTouristCardMovements(
            TouristCardTicketsService(TouristCardMovementsModule.provideMovementsApiClientTopUps(RetrofitModule.provideRetrofitApiTouristCard(client, context))),
            TouristCardMovementsModule.provideTouristCardMovementsProcessor()
        ).getTouristCardMovements(APITopUpPost("u", "p", "VLIVE-70001", 20, 1))
        // The tourist card's first movement must be at stop 104, and the !! fails the test on a
        // null result.
        assertEquals(104, tourist!!.first().stop)
    }

    @Test
    fun parkingsServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiParkings(client, context)
        // The POST body and the shared one-week cache header go out with the request. Only the
        // first parking's name is checked.
        val parkings = ParkingsModule.provideParkings(ParkingsService(ParkingsModule.provideParkingsApiClient(retrofit)), ParkingsModule.provideParkingsProcessor())
            .getParkings(APIParkingPost("MostrarAparcamientos", "movilidad", "p"), cache)
        assertEquals("Aparcamiento San Telmo", parkings.gmParkingInfo.first().name)
    }

    @Test
    fun sitycletaServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiSitycleta(client, context)
        // Station 408 is fetched with the same cache header. The test looks up Sitycleta Teatro by
        // name rather than by position and expects 6 bikes to be available to rent.
        val places = SitycletaPlacesModule.provideSitycletaPlaces(SitycletaPlacesService(SitycletaPlacesModule.provideSitycletaPlacesApiClient(retrofit)), SitycletaPlacesModule.sitycletaPlacesProcessor())
            .getSitycletaStops(408, cache)
        assertEquals(6, places.first { it.name == "Sitycleta Teatro" }.bikes_available_to_rent)
    }

    /** POIs and the variants map. */
    @Test
    fun vendorServer() = runBlocking {
        // POIs and GMLP variants share the Retrofit from provideRetrofitApiFiveFlames.
        val retrofit = RetrofitModule.provideRetrofitApiFiveFlames(client, context)
        val pois = POIModule.providePois(PoisService(POIModule.providePoisApiClient(retrofit)), POIModule.providePOIProcessor()).getPois()
        assertEquals("Casa de Colón", pois.first().name)
        val variants = GMLPVariantsModule.provideGMLPVariants(GMLPVariantsService(GMLPVariantsModule.provideGMLPVariantsApiClient(retrofit))).getGMLPVariants()
        // The first node of the first variant must be named Teatro.
        assertEquals("Teatro", variants.first().nodes.first().name)
    }

    @Test
    fun occupationServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiOccupation(client, context)
        // Both timestamp arguments are the same instant, sent with stop 101 and the literal key.
        val occupation = OccupationModule.provideOccupation(OccupationService(OccupationModule.providePoisApiClient(retrofit)), OccupationModule.provideOccupationProcessor())
            .getOccupation("2024-05-16T08:00:00", "2024-05-16T08:00:00", 101, "key")
        assertEquals("1", occupation.first().lineCode)
        // Every occupation entry, not just the first, must have a stopOccupation from 1 to 5
        // inclusive.
        assertTrue(occupation.all { it.stopOccupation in 1..5 })
    }

    /** Stops and a line of the static files. */
    @Test
    fun stopsLinesServer() = runBlocking {
        val retrofit = RetrofitModule.provideRetrofitApiBusStops(client, context)
        val stops = BusStopModule.provideStop(BusStopService(BusStopModule.provideStopApiClient(retrofit)), BusStopModule.stopProcessor()).getBusStops()
        // The stop list is searched for number 101 rather than read at a fixed position.
        assertEquals("Teatro Pérez Galdós", stops.first { it.number == 101 }.name)
        val line = LineModule.provideLines(LineService(LineModule.provideLinesApiClient(retrofit)), LineModule.provideLineProcessor()).getBusLine("1")
        assertEquals("Teatro → Puerto", line!!.variantsGo!!.first().name)
    }
}
