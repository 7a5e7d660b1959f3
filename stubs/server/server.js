// Stand-in for the app's REST API, for local runs: a small working replacement of the real service
// (not the service itself). It serves every call of data/remote/ArticleApi.kt under /v1/ with the
// JSON shapes of data/model/, keeps users, tokens, likes, comments and uploads in memory, computes
// prayer times with the npm package `adhan`, and serves its own placeholder images.
// Start: node server.js [PORT]   (or PORT=8080 node server.js; default 8080, bound to 127.0.0.1)
'use strict';

const http = require('http');
const crypto = require('crypto');
const zlib = require('zlib');
const fs = require('fs');
const path = require('path');
const adhan = require('adhan');
const Busboy = require('busboy');

const PORT = Number(process.argv[2] || process.env.PORT || 8080);
const HOST = process.env.HOST || '127.0.0.1';
const PRAYER_TZ = process.env.PRAYER_TZ || 'Asia/Bangkok';
const TOKEN_DAYS = 30;
const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));

// ---------------------------------------------------------------------------------------------
// State (memory only; a restart goes back to the seed)

const users = [];            // {id, name, email, salt, hash, firstname, lastname, country, profile_image, createdAt}
const sessions = new Map();  // access token -> {userId, expires, refresh, refreshExpires}
let likes = [];              // {userId, postId, at}; `at` is a sequence number
let likeSeq = 0;
const comments = [];         // {id, postId, userId, message, createdAt}
const medias = new Map();    // stored file name -> {buffer, mime}
const categories = new Map(seed.categories.map((c) => [c.slug, c]));

const newId = () => crypto.randomBytes(12).toString('hex');
const newToken = () => crypto.randomBytes(32).toString('hex');
const hashPassword = (password, salt) => crypto.scryptSync(String(password), salt, 32).toString('hex');

function addUser({ name, email, password, firstname = '', lastname = '', country = '' }) {
  const salt = crypto.randomBytes(16).toString('hex');
  const user = {
    id: newId(), name, email: email.toLowerCase(), salt, hash: hashPassword(password, salt),
    firstname, lastname, country, profile_image: '', createdAt: new Date().toISOString(),
  };
  users.push(user);
  return user;
}

function checkPassword(user, password) {
  const a = Buffer.from(hashPassword(password, user.salt), 'hex');
  return crypto.timingSafeEqual(a, Buffer.from(user.hash, 'hex'));
}

const findUserByEmail = (email) => users.find((u) => u.email === String(email || '').trim().toLowerCase());
const findUser = (id) => users.find((u) => u.id === id);

for (const u of seed.users || []) addUser(u);
for (const l of seed.likes || []) likes.push({ userId: findUserByEmail(l.user).id, postId: l.post, at: ++likeSeq });
for (const c of seed.comments || []) {
  comments.push({ id: newId(), postId: c.post, userId: findUserByEmail(c.user).id, message: c.message, createdAt: new Date().toISOString() });
}

function openSession(user) {
  const now = Date.now();
  const s = {
    userId: user.id, token: newToken(), expires: new Date(now + TOKEN_DAYS * 864e5).toISOString(),
    refresh: newToken(), refreshExpires: new Date(now + 2 * TOKEN_DAYS * 864e5).toISOString(),
  };
  sessions.set(s.token, s);
  return s;
}

// The bearer's session, or null when there is none or it is unknown/expired.
function sessionOf(req) {
  const m = /^Bearer\s+(\S+)$/i.exec(req.headers.authorization || '');
  const s = m && sessions.get(m[1]);
  if (!s || Date.parse(s.expires) < Date.now() || !findUser(s.userId)) return null;
  return s;
}

// ---------------------------------------------------------------------------------------------
// JSON shapes (data/model/)

function userJson(user, session) {
  return {
    id: user.id, name: user.name, email: user.email, token: session ? session.token : '',
    profile_image: user.profile_image, firstname: user.firstname, lastname: user.lastname,
    country: user.country, expires: session ? session.expires : '', createdAt: user.createdAt,
  };
}

// BaseUserResponse: {user, access, refresh}
function authJson(user, s) {
  return {
    user: userJson(user, s),
    access: { token: s.token, expires: s.expires },
    refresh: { token: s.refresh, expires: s.refreshExpires },
  };
}

// BaseListResponse / ArticleListResponse: the paged envelope.
function paged(items, query, defaultLimit) {
  const total = items.length;
  const limit = Math.max(1, toInt(query.get('limit'), defaultLimit || total || 1));
  const pageCount = Math.max(1, Math.ceil(total / limit));
  const page = Math.min(Math.max(1, toInt(query.get('page'), 1)), pageCount);
  return {
    data: items.slice((page - 1) * limit, page * limit),
    total, page, limit, pageCount, hasNextPage: page < pageCount, hasPrevPage: page > 1,
  };
}

function toInt(v, dflt) {
  const n = parseInt(v, 10);
  return Number.isFinite(n) ? n : dflt;
}

const likeCount = (postId) => likes.filter((l) => l.postId === postId).length;
const isLiked = (postId, userId) => !!userId && likes.some((l) => l.postId === postId && l.userId === userId);

// Article comments as the detail screen reads them: {message, user: {name, profile_image}}.
function articleComments(postId) {
  return comments.filter((c) => c.postId === postId).map((c) => {
    const u = findUser(c.userId) || { id: c.userId, name: '' };
    const user = { id: u.id, name: u.name };
    if (u.profile_image) user.profile_image = u.profile_image; // the app loads it only when present
    return { id: c.id, message: c.message, createdAt: c.createdAt, user };
  });
}

// Article (data/model/Article.kt): every field present, so no non-null Kotlin field is left null.
function articleJson(item, kind, userId) {
  const tr = item.translates || {};
  const title = item.title || (tr.en && tr.en.title) || (tr.th && tr.th.title) || '';
  const cat = item.category ? categories.get(item.category) : null;
  const lat = item.latitude != null ? item.latitude : 0;
  const lng = item.longitude != null ? item.longitude : 0;
  const isPost = kind === 'post';
  return {
    id: item.id, title, feature_image: item.feature_image || '',
    html: item.html || (tr.en && tr.en.detail ? `<p>${tr.en.detail}</p>` : ''),
    type: cat ? cat.name : 'News', slug: item.slug || item.id, website: item.website || '',
    geolocation_link: isPost ? `geo:${lat},${lng}?q=${lat},${lng}` : '', latitude: lat, longitude: lng,
    phone: item.phone || '', email: item.email || '', translates: tr, extra_info: item.extra_info || {},
    galleries: item.galleries || [], categories: cat ? [{ id: cat.id, name: cat.name, slug: cat.slug }] : [],
    isFavorite: isPost && isLiked(item.id, userId), favoriteCount: isPost ? likeCount(item.id) : 0,
    comments: isPost ? articleComments(item.id) : [], url: item.url || '',
  };
}

function sortBy(items, sort) {
  const [field, dir] = String(sort || 'createdAt:desc').split(':');
  const sign = (dir || 'asc').toLowerCase() === 'desc' ? -1 : 1;
  return items.slice().sort((a, b) => {
    const x = a[field], y = b[field];
    return x === y ? 0 : (x == null ? -1 : y == null ? 1 : x < y ? -1 : 1) * sign;
  });
}

// Great-circle distance in km.
function distanceKm(lat1, lng1, lat2, lng2) {
  const r = Math.PI / 180;
  const a = Math.sin((lat2 - lat1) * r / 2) ** 2 +
    Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.sin((lng2 - lng1) * r / 2) ** 2;
  return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
}

// Calendar events: seed events give a month offset from the current month, a day and a time, so
// some always fall in the current month. startDate is yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
function eventJson(e, now) {
  const first = new Date(Date.UTC(now.getUTCFullYear(), now.getUTCMonth() + (e.monthOffset || 0), 1));
  const y = first.getUTCFullYear(), m = first.getUTCMonth();
  const day = Math.min(e.day, new Date(Date.UTC(y, m + 1, 0)).getUTCDate());
  const [hh, mm] = (e.time || '09:00').split(':').map(Number);
  const start = new Date(Date.UTC(y, m, day, hh, mm));
  const end = new Date(start.getTime() + (e.hours || 2) * 36e5);
  return {
    id: e.id, name: e.translates.en.name, startDate: start.toISOString(), endDate: end.toISOString(),
    classes: e.classes || '', label: e.label || '', translates: e.translates,
  };
}

// Today's prayer times for a place, as HH:mm in PRAYER_TZ, computed by adhan.
function prayerTimes(lat, lng) {
  const fmt = new Intl.DateTimeFormat('en-GB', { timeZone: PRAYER_TZ, hour: '2-digit', minute: '2-digit', hourCycle: 'h23' });
  const hm = (d) => fmt.format(d);
  const today = new Intl.DateTimeFormat('en-CA', { timeZone: PRAYER_TZ, year: 'numeric', month: '2-digit', day: '2-digit' }).format(new Date());
  const [y, mo, d] = today.split('-').map(Number);
  const params = adhan.CalculationMethod.MuslimWorldLeague();
  params.madhab = adhan.Madhab.Shafi;
  const times = new adhan.PrayerTimes(new adhan.Coordinates(lat, lng), new Date(y, mo - 1, d), params);
  const sunnah = new adhan.SunnahTimes(times);
  return {
    imsak: hm(new Date(times.fajr.getTime() - 10 * 6e4)), // ten minutes before fajr
    fajr: hm(times.fajr), sunrise: hm(times.sunrise), dhuhr: hm(times.dhuhr), asr: hm(times.asr),
    sunset: hm(times.maghrib), // this method has no maghrib offset: maghrib is sunset
    maghrib: hm(times.maghrib), isha: hm(times.isha), midnight: hm(sunnah.middleOfTheNight),
  };
}

// ---------------------------------------------------------------------------------------------
// Placeholder images: a solid-colour PNG built here, its colour derived from the file name.

const CRC_TABLE = Array.from({ length: 256 }, (_, n) => {
  let c = n;
  for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
  return c >>> 0;
});
function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC_TABLE[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}
function pngChunk(type, data) {
  const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
  const body = Buffer.concat([Buffer.from(type, 'ascii'), data]);
  const crc = Buffer.alloc(4); crc.writeUInt32BE(crc32(body));
  return Buffer.concat([len, body, crc]);
}
function solidPng(w, h, [r, g, b]) {
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4);
  ihdr[8] = 8; ihdr[9] = 2; // 8-bit RGB
  const row = Buffer.alloc(1 + w * 3);
  for (let x = 0; x < w; x++) row.set([r, g, b], 1 + x * 3);
  const raw = Buffer.concat(Array(h).fill(row));
  return Buffer.concat([
    Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    pngChunk('IHDR', ihdr), pngChunk('IDAT', zlib.deflateSync(raw)), pngChunk('IEND', Buffer.alloc(0)),
  ]);
}
const pngCache = new Map();
function placeholderImage(name) {
  if (!pngCache.has(name)) {
    const h = crypto.createHash('md5').update(name).digest();
    pngCache.set(name, solidPng(320, 200, [64 + (h[0] >> 1), 64 + (h[1] >> 1), 64 + (h[2] >> 1)]));
  }
  return pngCache.get(name);
}

// ---------------------------------------------------------------------------------------------
// HTTP plumbing

class HttpError extends Error {
  constructor(status, message) { super(message); this.status = status; }
}
const STATUS_NAMES = { 400: 'Bad Request', 401: 'Unauthorized', 404: 'Not Found', 409: 'Conflict', 413: 'Payload Too Large' };

const baseOf = (req) => `http://${req.headers.host || `${HOST}:${PORT}`}`;

// Every "{{base}}" in a reply (seed images, uploads) becomes this server's own address.
function sendJson(req, res, status, body) {
  const json = JSON.stringify(body).split('{{base}}').join(baseOf(req));
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(json) });
  res.end(json);
}
function sendEmpty(res, status) {
  res.writeHead(status || 204);
  res.end();
}
function sendBytes(res, type, buf) {
  res.writeHead(200, { 'Content-Type': type, 'Content-Length': buf.length, 'Cache-Control': 'max-age=3600' });
  res.end(buf);
}

function readBody(req, max = 1 << 20) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    let size = 0;
    req.on('data', (c) => {
      size += c.length;
      if (size > max) { reject(new HttpError(413, 'Body too large')); req.destroy(); } else chunks.push(c);
    });
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

async function readJson(req) {
  const raw = (await readBody(req)).toString('utf8').trim();
  if (!raw) return {};
  try {
    const body = JSON.parse(raw);
    if (body && typeof body === 'object' && !Array.isArray(body)) return body;
  } catch (e) { /* falls through */ }
  throw new HttpError(400, 'The body must be a JSON object');
}

function requireUser(req) {
  const s = sessionOf(req);
  if (!s) throw new HttpError(401, 'A valid bearer token is required');
  return { session: s, user: findUser(s.userId) };
}

const isEmail = (v) => typeof v === 'string' && /^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(v.trim());
const text = (v) => (typeof v === 'string' ? v.trim() : '');

function findPost(id) {
  const post = seed.posts.find((p) => p.id === id);
  if (!post) throw new HttpError(404, `No article ${id}`);
  return post;
}

// ---------------------------------------------------------------------------------------------
// Routes under /v1/. Handlers get (req, res, params, query).

const routes = [];
const route = (method, pattern, handler) => {
  const keys = [];
  const re = new RegExp('^' + pattern.replace(/:(\w+)/g, (_, k) => { keys.push(k); return '([^/]+)'; }) + '/?$');
  routes.push({ method, re, keys, handler });
};

// CMS pages: {html}
for (const page of ['about', 'help', 'term', 'privacy']) {
  route('GET', `/cms/${page}`, (req, res) => sendJson(req, res, 200, { html: seed.pages[page] }));
}

route('GET', '/cms/prayer-times', (req, res, p, q) => {
  const lat = q.has('lat') ? Number(q.get('lat')) : 13.7563;
  const lng = q.has('lng') ? Number(q.get('lng')) : 100.5018;
  if (!Number.isFinite(lat) || !Number.isFinite(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
    throw new HttpError(400, 'lat and lng must be valid coordinates');
  }
  sendJson(req, res, 200, { data: prayerTimes(lat, lng) });
});

route('GET', '/cms/emergencies', (req, res, p, q) => sendJson(req, res, 200, paged(seed.emergencies, q)));

route('GET', '/cms/calendar', (req, res, p, q) => {
  const now = new Date();
  const events = seed.events.map((e) => eventJson(e, now)).sort((a, b) => (a.startDate < b.startDate ? -1 : 1));
  sendJson(req, res, 200, paged(events, q));
});

route('GET', '/cms/posts', (req, res, p, q) => {
  const s = sessionOf(req);
  const category = text(q.get('category')).toLowerCase();
  let items = seed.posts.filter((post) => !category || post.category === category);
  if (q.get('featured') === '1' || q.get('featured') === 'true') items = items.filter((post) => post.featured);
  const lat = parseFloat(q.get('lat')), lng = parseFloat(q.get('lng'));
  let list = sortBy(items, q.get('sort')).map((post) => articleJson(post, 'post', s && s.userId));
  if (Number.isFinite(lat) && Number.isFinite(lng)) {
    const km = (a) => Math.round(distanceKm(lat, lng, a.latitude, a.longitude) * 100) / 100;
    list = list.sort((a, b) => km(a) - km(b)); // stable: ties keep the sort order
  }
  sendJson(req, res, 200, paged(list, q, 10));
});

route('GET', '/cms/posts/search', (req, res, p, q) => {
  const s = sessionOf(req);
  const needle = text(q.get('q')).toLowerCase();
  const titles = (post) => [post.title, ...Object.values(post.translates || {}).map((t) => t && t.title)];
  const items = !needle ? [] : seed.posts.filter((post) => titles(post).some((t) => t && t.toLowerCase().includes(needle)));
  sendJson(req, res, 200, paged(sortBy(items, q.get('sort')).map((post) => articleJson(post, 'post', s && s.userId)), q));
});

route('GET', '/cms/posts/:id', (req, res, { id }) => {
  const s = sessionOf(req);
  sendJson(req, res, 200, { data: articleJson(findPost(id), 'post', s && s.userId) });
});

route('GET', '/cms/videos', (req, res, p, q) => {
  sendJson(req, res, 200, paged(sortBy(seed.videos, q.get('sort')).map((v) => articleJson(v, 'video')), q));
});

route('GET', '/cms/blogs', (req, res, p, q) => {
  sendJson(req, res, 200, paged(sortBy(seed.news, q.get('sort')).map((n) => articleJson(n, 'news')), q, 150));
});

route('GET', '/cms/blogs/:id', (req, res, { id }) => {
  const item = seed.news.find((n) => n.id === id);
  if (!item) throw new HttpError(404, `No news ${id}`);
  sendJson(req, res, 200, { data: articleJson(item, 'news') });
});

// Articles for a user
route('GET', '/articles/likes', (req, res, p, q) => {
  const { user } = requireUser(req);
  const liked = likes.filter((l) => l.userId === user.id).sort((a, b) => b.at - a.at);
  const items = liked.map((l) => seed.posts.find((post) => post.id === l.postId)).filter(Boolean);
  sendJson(req, res, 200, paged(items.map((post) => articleJson(post, 'post', user.id)), q));
});

route('GET', '/articles/:id', (req, res, { id }) => {
  const { user } = requireUser(req);
  sendJson(req, res, 200, { data: articleJson(findPost(id), 'post', user.id) });
});

route('POST', '/articles/:id/likes', (req, res, { id }) => {
  const { user } = requireUser(req);
  findPost(id);
  if (!isLiked(id, user.id)) likes.push({ userId: user.id, postId: id, at: ++likeSeq });
  sendEmpty(res, 204);
});

route('DELETE', '/articles/:id/likes', (req, res, { id }) => {
  const { user } = requireUser(req);
  findPost(id);
  likes = likes.filter((l) => !(l.postId === id && l.userId === user.id));
  sendEmpty(res, 204);
});

// The reply is the article's comments as a list of Comment: {id, message, user: user id}.
route('POST', '/articles/:id/comments', async (req, res, { id }, q) => {
  const { user } = requireUser(req);
  findPost(id);
  const message = text((await readJson(req)).message);
  if (!message) throw new HttpError(400, 'message is required');
  comments.push({ id: newId(), postId: id, userId: user.id, message, createdAt: new Date().toISOString() });
  const list = comments.filter((c) => c.postId === id)
    .map((c) => ({ id: c.id, message: c.message, user: c.userId }));
  sendJson(req, res, 201, paged(list, q));
});

// Authentication and profile
route('POST', '/auth/register', async (req, res) => {
  const body = await readJson(req);
  const name = text(body.name), email = text(body.email).toLowerCase(), password = body.password;
  if (!name || !isEmail(email)) throw new HttpError(400, 'name and a valid email are required');
  if (typeof password !== 'string' || password.length < 8) throw new HttpError(400, 'password must have at least 8 characters');
  if (findUserByEmail(email)) throw new HttpError(409, 'This email is already registered');
  const user = addUser({ name, email, password });
  sendJson(req, res, 201, authJson(user, openSession(user)));
});

route('POST', '/auth/login', async (req, res) => {
  const body = await readJson(req);
  if (!text(body.email) || typeof body.password !== 'string') throw new HttpError(400, 'email and password are required');
  const user = findUserByEmail(body.email);
  if (!user || !checkPassword(user, body.password)) throw new HttpError(401, 'Wrong email or password');
  sendJson(req, res, 200, authJson(user, openSession(user)));
});

route('POST', '/auth/forgot-password', async (req, res) => {
  const user = findUserByEmail((await readJson(req)).email);
  if (!user) throw new HttpError(404, 'No account with this email');
  console.log(`[forgot-password] a reset link would be mailed to ${user.email}`);
  sendEmpty(res, 204);
});

route('GET', '/me', (req, res) => {
  const { user, session } = requireUser(req);
  sendJson(req, res, 200, authJson(user, session));
});

// PATCH me: the password alone (UpdatePasswordRequest) or the profile fields (UpdateProfileRequest).
route('PATCH', '/me', async (req, res) => {
  const { user, session } = requireUser(req);
  const body = await readJson(req);
  const fields = ['name', 'firstname', 'lastname', 'country', 'profile_image'].filter((k) => k in body);
  if (!('password' in body) && fields.length === 0) throw new HttpError(400, 'Nothing to update');
  if ('password' in body) {
    if (typeof body.password !== 'string' || body.password.length < 8) throw new HttpError(400, 'password must have at least 8 characters');
  }
  for (const k of fields) {
    if (body[k] != null && typeof body[k] !== 'string') throw new HttpError(400, `${k} must be a string`);
  }
  if ('name' in body && !text(body.name)) throw new HttpError(400, 'name must not be empty');
  if ('password' in body) {
    user.salt = crypto.randomBytes(16).toString('hex');
    user.hash = hashPassword(body.password, user.salt);
  }
  for (const k of fields) user[k] = k === 'profile_image' ? ownMediaUrl(body[k] || '') : text(body[k]);
  sendJson(req, res, 200, { data: userJson(user, session) });
});

// A profile image whose path names a file stored here is kept as an address on this server,
// whatever host the client put before it; any other value is kept as given.
function ownMediaUrl(value) {
  const m = /\/medias\/([\w.-]+)$/.exec(value.trim());
  return m && medias.has(m[1]) ? `{{base}}/v1/medias/${m[1]}` : value.trim();
}

// Multipart upload: every file part is stored and described by one Media.
route('POST', '/medias', (req, res) => new Promise((resolve, reject) => {
  requireUser(req);
  let bb;
  try {
    bb = Busboy({ headers: req.headers, limits: { fileSize: 10 << 20, files: 20 } });
  } catch (e) {
    throw new HttpError(400, 'A multipart/form-data body is required');
  }
  const saved = [];
  let failed = null;
  bb.on('file', (field, stream, info) => {
    const chunks = [];
    stream.on('data', (c) => chunks.push(c));
    stream.on('limit', () => { failed = new HttpError(413, 'A file is larger than 10 MB'); });
    stream.on('close', () => {
      const id = newId();
      const original = path.basename(info.filename || field || 'file');
      const ext = (path.extname(original).slice(1) || extFromMime(info.mimeType)).toLowerCase().replace(/[^a-z0-9]/g, '');
      const filename = ext ? `${id}.${ext}` : id;
      const mime = info.mimeType || 'application/octet-stream';
      medias.set(filename, { buffer: Buffer.concat(chunks), mime });
      saved.push({ id, filename, name: original, mime_type: mime, ext, slug: `/v1/medias/${filename}` });
    });
  });
  bb.on('error', () => reject(new HttpError(400, 'The multipart body could not be read')));
  bb.on('close', () => {
    if (failed) return reject(failed);
    if (saved.length === 0) return reject(new HttpError(400, 'No file part in the upload'));
    sendJson(req, res, 201, saved);
    resolve();
  });
  req.pipe(bb);
}));

route('GET', '/medias/:file', (req, res, { file }) => {
  const m = medias.get(file);
  if (!m) throw new HttpError(404, `No media ${file}`);
  sendBytes(res, m.mime, m.buffer);
});

function extFromMime(mime) {
  return { 'image/jpeg': 'jpg', 'image/png': 'png', 'image/gif': 'gif', 'image/webp': 'webp' }[mime] || '';
}

// ---------------------------------------------------------------------------------------------

async function handle(req, res) {
  const url = new URL(req.url, 'http://local');
  const pathname = url.pathname.replace(/\/{2,}/g, '/');

  const img = /^\/images\/([\w.-]+)\.png$/.exec(pathname);
  if (img && req.method === 'GET') return sendBytes(res, 'image/png', placeholderImage(img[1]));
  if (pathname === '/watch' && req.method === 'GET') { // the seed videos' page: a placeholder
    res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8' });
    return res.end(`<!doctype html><title>Video</title><p>Placeholder video ${escapeHtml(url.searchParams.get('v') || '')}</p>`);
  }
  if (!pathname.startsWith('/v1/')) throw new HttpError(404, 'Everything is served under /v1/');

  const sub = pathname.slice(3);
  for (const r of routes) {
    const m = r.re.exec(sub);
    if (!m || r.method !== req.method) continue;
    const params = Object.fromEntries(r.keys.map((k, i) => [k, decodeURIComponent(m[i + 1])]));
    return await r.handler(req, res, params, url.searchParams);
  }
  throw new HttpError(404, `No route ${pathname}`);
}

function escapeHtml(s) {
  return s.replace(/[&<>"']/g, (c) => `&#${c.charCodeAt(0)};`);
}

const server = http.createServer((req, res) => {
  res.on('finish', () => console.log(`${req.method} ${req.url} -> ${res.statusCode}`));
  handle(req, res).catch((err) => {
    const status = err instanceof HttpError ? err.status : 500;
    if (status === 500) console.error(err);
    if (res.headersSent) return res.end();
    sendJson(req, res, status, { statusCode: status, error: STATUS_NAMES[status] || 'Error', message: err.message });
  });
});

server.listen(PORT, HOST, () => {
  console.log(`API stand-in listening on http://${HOST}:${PORT}/v1/`);
});
